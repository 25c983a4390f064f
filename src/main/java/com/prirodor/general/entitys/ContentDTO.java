/*
 * Holds one content row of a news item. It is Serializable so it can travel inside a ZixunDTO
 * intent extra.
 */
package com.prirodor.general.entitys;

import java.io.Serializable;

/**
 * A row of a news item: kind 2 holds an image URL, any other kind a paragraph.
 */
public class ContentDTO implements Serializable {
    /**
     * A primitive, so a row without kind reads as 0.
     */
    private int kind;
    private String cont;

    public int getKind() {
        return kind;
    }

    public String getCont() {
        return cont;
    }
}
