/*
 * Holds one video entry. It is Serializable so it can be passed whole as the "video" extra that
 * starts VideoPlayActivity.
 */
package com.prirodor.general.entitys;

import java.io.Serializable;

/**
 * One video of the asset: its title, banner image and video URL.
 */
public class ShipinDTO implements Serializable {
    /**
     * There are no setters; deserialization alone fills these fields.
     */
    private String title;
    private String banner;
    private String video;

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }

    public String getVideo() {
        return video;
    }
}
