/*
 * Holds one news item. It is Serializable so it can be passed whole as the "knowledge" extra that
 * starts ZiXunDetailsActivity.
 */
package com.prirodor.general.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * One news item of the asset and its content rows.
 */
public class ZixunDTO implements Serializable {
    private String title;
    private String desc;
    private String banner;
    /**
     * Null when the source has no content array. Its elements must also be Serializable for the
     * extra to work, which ContentDTO is.
     */
    private List<ContentDTO> content;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getBanner() {
        return banner;
    }

    public List<ContentDTO> getContent() {
        return content;
    }
}
