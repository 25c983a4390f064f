/*
 * Holds one product's fields as read by deserialization. The class has only getters, no setters.
 */
package com.prirodor.general.entitys;

/**
 * A membership product as VipInfoAdapter shows it.
 */
public class AppProductInfo {
    /**
     * The fields are boxed types, so a field missing from JSON stays null; AdaptersTest expects a
     * missing price to show as the text "null".
     */
    private Integer id;
    private String product_name;
    private String vip_type;
    private Double original_price;
    private Double price;

    public Integer getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getVip_type() {
        return vip_type;
    }

    public Double getOriginal_price() {
        return original_price;
    }

    public Double getPrice() {
        return price;
    }
}
