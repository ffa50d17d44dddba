package com.belvilor.core.models.chat;

/**
 * Upload links (SAS) for one image and its thumbnail, and the links they are read from afterwards.
 */
public class SasModel {
    private String sasUrl;
    private String sasThumbUrl;
    private String link;
    private String thumbLink;

    public String getSasUrl() {
        return sasUrl;
    }

    public String getSasThumbUrl() {
        return sasThumbUrl;
    }

    public String getLink() {
        return link;
    }

    public String getThumbLink() {
        return thumbLink;
    }
}
