/*
 * Serializable resource holding a picture URL and a video URL.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class TopicResourceBean implements Serializable {
    public String  picUrl;
    public String videoUrl;
}
