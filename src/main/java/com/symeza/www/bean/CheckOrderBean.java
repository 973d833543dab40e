/*
 * Jackson target for an order check reply. The envelope's result carries a trade number, a total
 * quantity, a bill breakdown, delivery details with an address, and a list of goods lines. Each
 * goods line points at one SKU with its own images. All numbers are boxed, so every missing key
 * reads as null, and each level of nesting may itself be null.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckOrderBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Null when the reply has no result, so check it before reading any nested part.
     */
    @JsonProperty("result")
    private ResultDTO result;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    /**
     * Ignores unknown keys, like every class in this file, so fields the reply adds do not break
     * parsing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {
        /**
         * Kept as a String, so the trade number is passed on exactly as the server sent it.
         */
        @JsonProperty("tradeNo")
        private String tradeNo;
        /**
         * Top-level count. Nothing in this class ties it to the sum of the GoodsDTO.quantity
         * values.
         */
        @JsonProperty("quantity")
        private Integer quantity;
        /**
         * Amounts for the whole order; null if the key is missing.
         */
        @JsonProperty("billDetail")
        private BillDetailDTO billDetail;
        /**
         * Null when the reply has no delivery object.
         */
        @JsonProperty("delivery")
        private DeliveryDTO delivery;
        /**
         * One GoodsDTO per order line in array order; null if absent.
         */
        @JsonProperty("goods")
        private List<GoodsDTO> goods;

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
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

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        /**
         * Holds three independent Double amounts. This class neither adds them nor checks that
         * they agree with the goods prices.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class BillDetailDTO {
            @JsonProperty("amount")
            private Double amount;
            /**
             * Same key as DeliveryDTO.freightAmount but a separate field. The two are filled from
             * different objects in the JSON and can differ.
             */
            @JsonProperty("freightAmount")
            private Double freightAmount;
            @JsonProperty("discountAmount")
            private Double discountAmount;

            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public Double getFreightAmount() {
                return freightAmount;
            }

            public void setFreightAmount(Double freightAmount) {
                this.freightAmount = freightAmount;
            }

            public Double getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(Double discountAmount) {
                this.discountAmount = discountAmount;
            }
        }

        /**
         * Shipping part of the reply: a free-shipping flag, a freight amount and the address the
         * order goes to.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class DeliveryDTO {
            @JsonProperty("freeShipping")
            private Boolean freeShipping;
            @JsonProperty("freightAmount")
            private Double freightAmount;
            /**
             * Null when no address is given, so check it before reading its fields.
             */
            @JsonProperty("address")
            private AddressDTO address;

            /**
             * Returns a boxed Boolean. Writing if (isFreeShipping()) unboxes it and throws
             * NullPointerException when the key was absent.
             */
            public Boolean isFreeShipping() {
                return freeShipping;
            }

            public void setFreeShipping(Boolean freeShipping) {
                this.freeShipping = freeShipping;
            }

            public Double getFreightAmount() {
                return freightAmount;
            }

            public void setFreightAmount(Double freightAmount) {
                this.freightAmount = freightAmount;
            }

            public AddressDTO getAddress() {
                return address;
            }

            public void setAddress(AddressDTO address) {
                this.address = address;
            }

            /**
             * Only the id, name, phone and two address-text keys are read; any other keys in this
             * JSON object are ignored.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class AddressDTO {
                @JsonProperty("id")
                private Integer id;
                @JsonProperty("name")
                private String name;
                /**
                 * Phone is kept as a string, so leading zeros and symbols survive.
                 */
                @JsonProperty("phone")
                private String phone;
                @JsonProperty("addressText")
                private String addressText;
                @JsonProperty("detailAddress")
                private String detailAddress;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getAddressText() {
                    return addressText;
                }

                public void setAddressText(String addressText) {
                    this.addressText = addressText;
                }

                public String getDetailAddress() {
                    return detailAddress;
                }

                public void setDetailAddress(String detailAddress) {
                    this.detailAddress = detailAddress;
                }
            }
        }

        /**
         * One order line: a count and the SKU it refers to.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class GoodsDTO {
            /**
             * Per-line count, independent of ResultDTO.quantity.
             */
            @JsonProperty("quantity")
            private Integer quantity;
            @JsonProperty("goodsSku")
            private GoodsSkuDTO goodsSku;

            public Integer getQuantity() {
                return quantity;
            }

            public void setQuantity(Integer quantity) {
                this.quantity = quantity;
            }

            public GoodsSkuDTO getGoodsSku() {
                return goodsSku;
            }

            public void setGoodsSku(GoodsSkuDTO goodsSku) {
                this.goodsSku = goodsSku;
            }

            /**
             * Holds the goods name, the SKU name, a sell price and images.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class GoodsSkuDTO {
                @JsonProperty("goodsName")
                private String goodsName;
                @JsonProperty("goodsSkuName")
                private String goodsSkuName;
                /**
                 * Boxed Double. A line total, such as quantity 2 times sellPrice 9.5 giving 19.0,
                 * is left to the caller, since nothing here multiplies.
                 */
                @JsonProperty("sellPrice")
                private Double sellPrice;
                /**
                 * Null or empty when the SKU has no images, so guard before calling get(0).
                 */
                @JsonProperty("imageList")
                private List<ImageListDTO> imageList;

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsSkuName() {
                    return goodsSkuName;
                }

                public void setGoodsSkuName(String goodsSkuName) {
                    this.goodsSkuName = goodsSkuName;
                }

                public Double getSellPrice() {
                    return sellPrice;
                }

                public void setSellPrice(Double sellPrice) {
                    this.sellPrice = sellPrice;
                }

                public List<ImageListDTO> getImageList() {
                    return imageList;
                }

                public void setImageList(List<ImageListDTO> imageList) {
                    this.imageList = imageList;
                }

                /**
                 * Separate from CardBean's ImageListDTO despite the same single imgUrl key, so the
                 * two types are not interchangeable.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ImageListDTO {
                    @JsonProperty("imgUrl")
                    private String imgUrl;

                    public String getImgUrl() {
                        return imgUrl;
                    }

                    public void setImgUrl(String imgUrl) {
                        this.imgUrl = imgUrl;
                    }
                }
            }
        }
    }
}
