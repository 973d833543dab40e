/*
 * Binds a JSON response envelope onto a tree of Jackson classes. The top level holds a numeric
 * code, an untyped message and a result. The result nests a bill summary, a delivery object, a
 * goods list and two coupon lists, and each goods entry nests one SKU record. Jackson builds each
 * level through its implicit no-argument constructor, taking JSON names from the @JsonProperty
 * annotations, and each class skips JSON properties it does not declare. No class holds logic or
 * shares state, and every field is a wrapper or reference type, so a property missing from the
 * JSON stays null.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown top-level properties are skipped instead of raising an unrecognized-property error, so
 * new server fields do not break the read; the annotation is repeated on each nested class because
 * a class-level annotation does not carry into nested types.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayLifeBean {

    /**
     * Integer rather than int, so a missing code reads as null instead of 0 and callers can tell
     * absence from a real zero; unboxing it without a null check throws NullPointerException.
     */
    @JsonProperty("code")
    private Integer code;
    /**
     * Declared as Object so any JSON shape binds: a string becomes a String, a number a Number, an
     * object a LinkedHashMap, an array an ArrayList, and JSON null gives null, so callers must
     * check the runtime type before casting.
     */
    @JsonProperty("message")
    private Object message;
    /**
     * Stays null when the response has no result key or sends JSON null, so check it before
     * descending into the nested objects.
     */
    @JsonProperty("result")
    private ResultDTO result;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this bean.
     */
    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    /**
     * Declared static so Jackson can create it through the implicit no-argument constructor
     * without an enclosing PayLifeBean; the other nested classes are static for the same reason.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        /**
         * Bound as String, unlike the numeric ids beside it, so a JSON number here is read as its
         * text form and no int range limit applies.
         */
        @JsonProperty("sellerId")
        private String sellerId;
        /**
         * A JSON number outside int range makes the whole read fail rather than wrap, and a
         * missing value leaves null.
         */
        @JsonProperty("shopId")
        private Integer shopId;
        @JsonProperty("shopName")
        private String shopName;
        /**
         * This and sharingRate are stored exactly as received; nothing in these classes relates
         * them to each other or checks a range, so any such rule belongs to the caller.
         */
        @JsonProperty("shopSharingRate")
        private Integer shopSharingRate;
        @JsonProperty("sharingRate")
        private Integer sharingRate;
        @JsonProperty("userName")
        private String userName;
        @JsonProperty("userId")
        private Integer userId;
        /**
         * This cartType and the one on each GoodsDTO are independent fields; this code does not
         * keep them in step.
         */
        @JsonProperty("orderType")
        private String orderType;
        @JsonProperty("cartType")
        private String cartType;
        @JsonProperty("refereedId")
        private Integer refereedId;
        /**
         * Boolean wrapper, so it has three states: true, false, or null when the key is absent,
         * which is not the same as false.
         */
        @JsonProperty("forFriend")
        private Boolean forFriend;
        /**
         * Null when the JSON has no billDetail object; the amounts inside are only copied, never
         * summed or checked here.
         */
        @JsonProperty("billDetail")
        private BillDetailDTO billDetail;
        /**
         * DeliveryDTO declares no fields, so a delivery object binds to an empty instance and all
         * its contents are dropped; an absent key or JSON null leaves null.
         */
        @JsonProperty("delivery")
        private DeliveryDTO delivery;
        /**
         * Kept apart from each goods entry's own quantity; this code does not check that it
         * matches their total.
         */
        @JsonProperty("quantity")
        private Integer quantity;
        /**
         * Jackson reads the generic element type and builds GoodsDTO objects; an absent key leaves
         * null rather than an empty list, so null-check before iterating.
         */
        @JsonProperty("goods")
        private List<GoodsDTO> goods;
        /**
         * The wildcard element type makes Jackson bind elements as untyped values, so each coupon
         * object arrives as a LinkedHashMap, not a coupon class.
         */
        @JsonProperty("canUseCoupons")
        private List<?> canUseCoupons;
        /**
         * Bound the same way as canUseCoupons: elements are untyped, and an absent key leaves
         * null.
         */
        @JsonProperty("cantUseCoupons")
        private List<?> cantUseCoupons;

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public Integer getShopId() {
            return shopId;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public Integer getShopSharingRate() {
            return shopSharingRate;
        }

        public void setShopSharingRate(Integer shopSharingRate) {
            this.shopSharingRate = shopSharingRate;
        }

        public Integer getSharingRate() {
            return sharingRate;
        }

        public void setSharingRate(Integer sharingRate) {
            this.sharingRate = sharingRate;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getCartType() {
            return cartType;
        }

        public void setCartType(String cartType) {
            this.cartType = cartType;
        }

        public Integer getRefereedId() {
            return refereedId;
        }

        public void setRefereedId(Integer refereedId) {
            this.refereedId = refereedId;
        }

        /**
         * Uses the is prefix while returning the Boolean wrapper; the JSON name comes from the
         * annotated field, and using the result directly in a condition throws
         * NullPointerException when the value was absent.
         */
        public Boolean isForFriend() {
            return forFriend;
        }

        public void setForFriend(Boolean forFriend) {
            this.forFriend = forFriend;
        }

        public BillDetailDTO getBillDetail() {
            return billDetail;
        }

        public void setBillDetail(BillDetailDTO billDetail) {
            this.billDetail = billDetail;
        }

        public DeliveryDTO getDelivery() {
            return delivery;
        }

        public void setDelivery(DeliveryDTO delivery) {
            this.delivery = delivery;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<GoodsDTO> getGoods() {
            return goods;
        }

        /**
         * Stores the caller's list reference as given, so later changes the caller makes to that
         * list are visible here.
         */
        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        public List<?> getCanUseCoupons() {
            return canUseCoupons;
        }

        public void setCanUseCoupons(List<?> canUseCoupons) {
            this.canUseCoupons = canUseCoupons;
        }

        public List<?> getCantUseCoupons() {
            return cantUseCoupons;
        }

        public void setCantUseCoupons(List<?> cantUseCoupons) {
            this.cantUseCoupons = cantUseCoupons;
        }

        /**
         * Mixes types: originalAmount and amount are Double, while freightAmount and
         * discountAmount are Integer, so only whole numbers fit those two.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class BillDetailDTO {

            @JsonProperty("originalAmount")
            private Double originalAmount;
            /**
             * No code here derives amount from originalAmount, freightAmount and discountAmount;
             * each of the four is stored as received, so any relation between them must be checked
             * by the caller.
             */
            @JsonProperty("freightAmount")
            private Integer freightAmount;
            @JsonProperty("discountAmount")
            private Integer discountAmount;
            /**
             * Double wrapper, so a missing amount is null rather than 0.0.
             */
            @JsonProperty("amount")
            private Double amount;

            public Double getOriginalAmount() {
                return originalAmount;
            }

            public void setOriginalAmount(Double originalAmount) {
                this.originalAmount = originalAmount;
            }

            public Integer getFreightAmount() {
                return freightAmount;
            }

            public void setFreightAmount(Integer freightAmount) {
                this.freightAmount = freightAmount;
            }

            public Integer getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(Integer discountAmount) {
                this.discountAmount = discountAmount;
            }

            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }
        }

        /**
         * Has no fields; without ignoreUnknown, Jackson's default setting would reject every
         * property of a non-empty delivery object as unrecognized, failing the whole read.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class DeliveryDTO {
        }

        /**
         * One element of the goods list; it repeats shopId, shopName, sharingRate and cartType at
         * item level, and these are read separately from the result-level fields of the same
         * names.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class GoodsDTO {

            @JsonProperty("id")
            private Integer id;
            @JsonProperty("shopId")
            private Integer shopId;
            @JsonProperty("shopName")
            private String shopName;
            @JsonProperty("supplierId")
            private Integer supplierId;
            /**
             * A single nested object, not a list; null when the entry has no goodsSku key.
             */
            @JsonProperty("goodsSku")
            private GoodsSkuDTO goodsSku;
            @JsonProperty("quantity")
            private Integer quantity;
            @JsonProperty("purchasePrice")
            private Double purchasePrice;
            /**
             * Stored as received; nothing here computes it from quantity and a price, so it can
             * differ from them.
             */
            @JsonProperty("subTotal")
            private Double subTotal;
            /**
             * Integer while the prices are Double, so only whole-number values fit.
             */
            @JsonProperty("discount")
            private Integer discount;
            @JsonProperty("utilPrice")
            private Double utilPrice;
            /**
             * This and the other Boolean flags in this class are null when absent, a third state
             * distinct from false.
             */
            @JsonProperty("checked")
            private Boolean checked;
            @JsonProperty("freeShipping")
            private Boolean freeShipping;
            @JsonProperty("sharingRate")
            private Integer sharingRate;
            /**
             * Only stored here; this code does not filter out entries by this flag, so callers
             * that skip such entries must test it themselves.
             */
            @JsonProperty("invalid")
            private Boolean invalid;
            @JsonProperty("cartType")
            private String cartType;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getShopId() {
                return shopId;
            }

            public void setShopId(Integer shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public Integer getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(Integer supplierId) {
                this.supplierId = supplierId;
            }

            public GoodsSkuDTO getGoodsSku() {
                return goodsSku;
            }

            public void setGoodsSku(GoodsSkuDTO goodsSku) {
                this.goodsSku = goodsSku;
            }

            public Integer getQuantity() {
                return quantity;
            }

            public void setQuantity(Integer quantity) {
                this.quantity = quantity;
            }

            public Double getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(Double purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public Double getSubTotal() {
                return subTotal;
            }

            public void setSubTotal(Double subTotal) {
                this.subTotal = subTotal;
            }

            public Integer getDiscount() {
                return discount;
            }

            public void setDiscount(Integer discount) {
                this.discount = discount;
            }

            public Double getUtilPrice() {
                return utilPrice;
            }

            public void setUtilPrice(Double utilPrice) {
                this.utilPrice = utilPrice;
            }

            /**
             * Returns the Boolean wrapper; unboxing it in a condition throws NullPointerException
             * when the JSON omitted checked.
             */
            public Boolean isChecked() {
                return checked;
            }

            public void setChecked(Boolean checked) {
                this.checked = checked;
            }

            /**
             * Same null rule as isChecked: an absent freeShipping gives null, not false.
             */
            public Boolean isFreeShipping() {
                return freeShipping;
            }

            public void setFreeShipping(Boolean freeShipping) {
                this.freeShipping = freeShipping;
            }

            public Integer getSharingRate() {
                return sharingRate;
            }

            public void setSharingRate(Integer sharingRate) {
                this.sharingRate = sharingRate;
            }

            /**
             * Same null rule as the other is-getters in this class.
             */
            public Boolean isInvalid() {
                return invalid;
            }

            public void setInvalid(Boolean invalid) {
                this.invalid = invalid;
            }

            public String getCartType() {
                return cartType;
            }

            public void setCartType(String cartType) {
                this.cartType = cartType;
            }

            /**
             * Most fields are typed Object and bind whatever JSON shape arrives, with nothing
             * type-checked until a caller casts; only id, supplierId, the code, name and title
             * strings, shelvesStatus and the three prices are typed.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class GoodsSkuDTO {

                @JsonProperty("id")
                private Integer id;
                /**
                 * Object here while GoodsDTO.shopId is Integer, so a value bound here can be of
                 * any type and needs a type check before comparing the two.
                 */
                @JsonProperty("shopId")
                private Object shopId;
                @JsonProperty("supplierId")
                private Integer supplierId;
                @JsonProperty("supplierName")
                private Object supplierName;
                @JsonProperty("goodsCode")
                private String goodsCode;
                @JsonProperty("goodsName")
                private String goodsName;
                @JsonProperty("goodsSkuCode")
                private String goodsSkuCode;
                @JsonProperty("goodsSkuName")
                private String goodsSkuName;
                /**
                 * Object, so a number, a string or null all bind without error; callers must
                 * convert it before using it as a count.
                 */
                @JsonProperty("startQty")
                private Object startQty;
                /**
                 * Integer status kept as received; no meaning for its values is defined in this
                 * code.
                 */
                @JsonProperty("shelvesStatus")
                private Integer shelvesStatus;
                @JsonProperty("goodsSkuTitle")
                private String goodsSkuTitle;
                /**
                 * The three prices are Double wrappers kept as received; nothing here compares
                 * costPrice, sellPrice and oriPrice or derives one from another.
                 */
                @JsonProperty("costPrice")
                private Double costPrice;
                @JsonProperty("sellPrice")
                private Double sellPrice;
                @JsonProperty("oriPrice")
                private Double oriPrice;
                @JsonProperty("concessionRate")
                private Object concessionRate;
                @JsonProperty("barCode")
                private Object barCode;
                @JsonProperty("brandCode")
                private Object brandCode;
                @JsonProperty("brandName")
                private Object brandName;
                /**
                 * Object, so a JSON array binds as an ArrayList of untyped elements and a JSON
                 * object as a LinkedHashMap.
                 */
                @JsonProperty("labelList")
                private Object labelList;
                @JsonProperty("categoryList")
                private Object categoryList;
                @JsonProperty("goodsCharacteristic")
                private Object goodsCharacteristic;
                @JsonProperty("goodsUnit")
                private Object goodsUnit;
                @JsonProperty("modelNumber")
                private Object modelNumber;
                @JsonProperty("productPlace")
                private Object productPlace;
                @JsonProperty("haveShelfLife")
                private Object haveShelfLife;
                @JsonProperty("shelfLife")
                private Object shelfLife;
                @JsonProperty("fragileGoods")
                private Object fragileGoods;
                @JsonProperty("grossWeight")
                private Object grossWeight;
                @JsonProperty("grossWeightUnit")
                private Object grossWeightUnit;
                @JsonProperty("density")
                private Object density;
                @JsonProperty("extent")
                private Object extent;
                @JsonProperty("width")
                private Object width;
                @JsonProperty("height")
                private Object height;
                @JsonProperty("specList")
                private Object specList;
                @JsonProperty("descDetail")
                private Object descDetail;
                @JsonProperty("attributeList")
                private Object attributeList;
                @JsonProperty("updaterId")
                private Object updaterId;
                /**
                 * Object with no date handling, so the value keeps whatever form the JSON used,
                 * such as a string or a number, and no time zone is applied.
                 */
                @JsonProperty("updateTime")
                private Object updateTime;
                @JsonProperty("imageList")
                private Object imageList;
                @JsonProperty("videoList")
                private Object videoList;
                /**
                 * Object, so a stock count may arrive as any Number subtype or as text; callers
                 * need to convert it before doing arithmetic.
                 */
                @JsonProperty("stockNum")
                private Object stockNum;
                @JsonProperty("saleLimitType")
                private Object saleLimitType;
                /**
                 * This and the city and area id fields are untyped; an array arrives as an
                 * ArrayList whose element types follow the JSON.
                 */
                @JsonProperty("provinceIds")
                private Object provinceIds;
                @JsonProperty("cityIds")
                private Object cityIds;
                @JsonProperty("areaIds")
                private Object areaIds;
                @JsonProperty("salesVolume")
                private Object salesVolume;
                /**
                 * Object like most SKU fields; JSON null and an absent key both leave null, so the
                 * two cases look the same.
                 */
                @JsonProperty("purchaseLimits")
                private Object purchaseLimits;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                /**
                 * Returns Object, so callers must check the runtime type before casting, unlike
                 * GoodsDTO.getShopId.
                 */
                public Object getShopId() {
                    return shopId;
                }

                public void setShopId(Object shopId) {
                    this.shopId = shopId;
                }

                public Integer getSupplierId() {
                    return supplierId;
                }

                public void setSupplierId(Integer supplierId) {
                    this.supplierId = supplierId;
                }

                public Object getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(Object supplierName) {
                    this.supplierName = supplierName;
                }

                public String getGoodsCode() {
                    return goodsCode;
                }

                public void setGoodsCode(String goodsCode) {
                    this.goodsCode = goodsCode;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsSkuCode() {
                    return goodsSkuCode;
                }

                public void setGoodsSkuCode(String goodsSkuCode) {
                    this.goodsSkuCode = goodsSkuCode;
                }

                public String getGoodsSkuName() {
                    return goodsSkuName;
                }

                public void setGoodsSkuName(String goodsSkuName) {
                    this.goodsSkuName = goodsSkuName;
                }

                public Object getStartQty() {
                    return startQty;
                }

                public void setStartQty(Object startQty) {
                    this.startQty = startQty;
                }

                public Integer getShelvesStatus() {
                    return shelvesStatus;
                }

                public void setShelvesStatus(Integer shelvesStatus) {
                    this.shelvesStatus = shelvesStatus;
                }

                public String getGoodsSkuTitle() {
                    return goodsSkuTitle;
                }

                public void setGoodsSkuTitle(String goodsSkuTitle) {
                    this.goodsSkuTitle = goodsSkuTitle;
                }

                public Double getCostPrice() {
                    return costPrice;
                }

                public void setCostPrice(Double costPrice) {
                    this.costPrice = costPrice;
                }

                public Double getSellPrice() {
                    return sellPrice;
                }

                public void setSellPrice(Double sellPrice) {
                    this.sellPrice = sellPrice;
                }

                public Double getOriPrice() {
                    return oriPrice;
                }

                public void setOriPrice(Double oriPrice) {
                    this.oriPrice = oriPrice;
                }

                public Object getConcessionRate() {
                    return concessionRate;
                }

                public void setConcessionRate(Object concessionRate) {
                    this.concessionRate = concessionRate;
                }

                public Object getBarCode() {
                    return barCode;
                }

                public void setBarCode(Object barCode) {
                    this.barCode = barCode;
                }

                public Object getBrandCode() {
                    return brandCode;
                }

                public void setBrandCode(Object brandCode) {
                    this.brandCode = brandCode;
                }

                public Object getBrandName() {
                    return brandName;
                }

                public void setBrandName(Object brandName) {
                    this.brandName = brandName;
                }

                public Object getLabelList() {
                    return labelList;
                }

                public void setLabelList(Object labelList) {
                    this.labelList = labelList;
                }

                public Object getCategoryList() {
                    return categoryList;
                }

                public void setCategoryList(Object categoryList) {
                    this.categoryList = categoryList;
                }

                public Object getGoodsCharacteristic() {
                    return goodsCharacteristic;
                }

                public void setGoodsCharacteristic(Object goodsCharacteristic) {
                    this.goodsCharacteristic = goodsCharacteristic;
                }

                public Object getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(Object goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }

                public Object getModelNumber() {
                    return modelNumber;
                }

                public void setModelNumber(Object modelNumber) {
                    this.modelNumber = modelNumber;
                }

                public Object getProductPlace() {
                    return productPlace;
                }

                public void setProductPlace(Object productPlace) {
                    this.productPlace = productPlace;
                }

                public Object getHaveShelfLife() {
                    return haveShelfLife;
                }

                public void setHaveShelfLife(Object haveShelfLife) {
                    this.haveShelfLife = haveShelfLife;
                }

                public Object getShelfLife() {
                    return shelfLife;
                }

                public void setShelfLife(Object shelfLife) {
                    this.shelfLife = shelfLife;
                }

                public Object getFragileGoods() {
                    return fragileGoods;
                }

                public void setFragileGoods(Object fragileGoods) {
                    this.fragileGoods = fragileGoods;
                }

                public Object getGrossWeight() {
                    return grossWeight;
                }

                public void setGrossWeight(Object grossWeight) {
                    this.grossWeight = grossWeight;
                }

                public Object getGrossWeightUnit() {
                    return grossWeightUnit;
                }

                public void setGrossWeightUnit(Object grossWeightUnit) {
                    this.grossWeightUnit = grossWeightUnit;
                }

                public Object getDensity() {
                    return density;
                }

                public void setDensity(Object density) {
                    this.density = density;
                }

                public Object getExtent() {
                    return extent;
                }

                public void setExtent(Object extent) {
                    this.extent = extent;
                }

                public Object getWidth() {
                    return width;
                }

                public void setWidth(Object width) {
                    this.width = width;
                }

                public Object getHeight() {
                    return height;
                }

                public void setHeight(Object height) {
                    this.height = height;
                }

                public Object getSpecList() {
                    return specList;
                }

                public void setSpecList(Object specList) {
                    this.specList = specList;
                }

                public Object getDescDetail() {
                    return descDetail;
                }

                public void setDescDetail(Object descDetail) {
                    this.descDetail = descDetail;
                }

                public Object getAttributeList() {
                    return attributeList;
                }

                public void setAttributeList(Object attributeList) {
                    this.attributeList = attributeList;
                }

                public Object getUpdaterId() {
                    return updaterId;
                }

                public void setUpdaterId(Object updaterId) {
                    this.updaterId = updaterId;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public Object getImageList() {
                    return imageList;
                }

                public void setImageList(Object imageList) {
                    this.imageList = imageList;
                }

                public Object getVideoList() {
                    return videoList;
                }

                public void setVideoList(Object videoList) {
                    this.videoList = videoList;
                }

                public Object getStockNum() {
                    return stockNum;
                }

                public void setStockNum(Object stockNum) {
                    this.stockNum = stockNum;
                }

                public Object getSaleLimitType() {
                    return saleLimitType;
                }

                public void setSaleLimitType(Object saleLimitType) {
                    this.saleLimitType = saleLimitType;
                }

                public Object getProvinceIds() {
                    return provinceIds;
                }

                public void setProvinceIds(Object provinceIds) {
                    this.provinceIds = provinceIds;
                }

                public Object getCityIds() {
                    return cityIds;
                }

                public void setCityIds(Object cityIds) {
                    this.cityIds = cityIds;
                }

                public Object getAreaIds() {
                    return areaIds;
                }

                public void setAreaIds(Object areaIds) {
                    this.areaIds = areaIds;
                }

                public Object getSalesVolume() {
                    return salesVolume;
                }

                public void setSalesVolume(Object salesVolume) {
                    this.salesVolume = salesVolume;
                }

                /**
                 * Returns the raw bound value; its shape is whatever the JSON sent.
                 */
                public Object getPurchaseLimits() {
                    return purchaseLimits;
                }

                public void setPurchaseLimits(Object purchaseLimits) {
                    this.purchaseLimits = purchaseLimits;
                }
            }
        }
    }
}
