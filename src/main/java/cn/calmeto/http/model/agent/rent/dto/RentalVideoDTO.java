/*
 * Groups one listing video's type, cover picture, playback URL and position, all set by the
 * constructor and left public.
 */
package cn.calmeto.http.model.agent.rent.dto;

import java.io.Serializable;

public class RentalVideoDTO implements Serializable {

    public int videoType;

    public String videoPic;
    public String videoUrl;
    public int order;

    public RentalVideoDTO(int videoType, String videoPic, String videoUrl, int order) {
        this.videoType = videoType;
        this.videoPic = videoPic;
        this.videoUrl = videoUrl;
        this.order = order;
    }
}
