/*
 * Holds the round LoRa device's language and vendor strings behind plain getters and setters.
 */
package com.valledor.configrtk.bean;

/**
 * Language and vendor labels of the round LoRa device, as shown on its settings page.
 */
public class RoundLoraEntity {
    /**
     * Both fields start empty, so the getters return non-null values until a setter stores null.
     */
    private String language = "";
    private String vendor = "";

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
