/*
 * Holds an about-us entry in five private fields, each reached only through its own getter and
 * setter; no method checks or changes a value, so what is set is read back as is.
 */
package cn.calmeto.http.model;

public class AboutUsModel {

    private String aboutContent;
    private String aboutHeadImg;
    private String aboutName;
    /**
     * app and id are primitive ints, so they read 0 until a setter is called.
     */
    private int app;
    private int id;

    public String getAboutContent() {
        return aboutContent;
    }

    public void setAboutContent(String aboutContent) {
        this.aboutContent = aboutContent;
    }

    public String getAboutHeadImg() {
        return aboutHeadImg;
    }

    public void setAboutHeadImg(String aboutHeadImg) {
        this.aboutHeadImg = aboutHeadImg;
    }

    public String getAboutName() {
        return aboutName;
    }

    public void setAboutName(String aboutName) {
        this.aboutName = aboutName;
    }

    public int getApp() {
        return app;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
