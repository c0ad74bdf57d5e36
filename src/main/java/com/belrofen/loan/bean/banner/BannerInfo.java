package com.belrofen.loan.bean.banner;

/**
 * image is a file name under UrlUtils.imagesUrl; link is the page opened on a click.
 */
public class BannerInfo {
    private String image;
    private String title;
    private String link;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
