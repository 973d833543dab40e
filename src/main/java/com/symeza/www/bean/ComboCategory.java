/*
 * Maps one named group of combo items from JSON: a category name plus a list of entries, each with
 * an item name, a Double price and an Integer quantity. Unlike the reply beans beside it, it has
 * no code or message wrapper, and it computes nothing from price or quantity.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ComboCategory {
    @JsonProperty("categoryName")
    private String categoryName;
    @JsonProperty("items")
    private List<ItemsDTO> items;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ItemsDTO {
        @JsonProperty("itemName")
        private String itemName;
        /**
         * price and quantity are both boxed, so a missing one stays null. Multiplying them for a
         * line total would throw on unboxing unless null is checked first.
         */
        @JsonProperty("price")
        private Double price;
        @JsonProperty("quantity")
        private Integer quantity;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }
    }
}
