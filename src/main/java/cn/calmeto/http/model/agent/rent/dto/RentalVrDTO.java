/*
 * Pairs a VR cover picture with its VR link for a listing.
 */
package cn.calmeto.http.model.agent.rent.dto;

import java.io.Serializable;

public class RentalVrDTO implements Serializable {

    public String vrPic;
    public String vrUrl;

    public RentalVrDTO(String vrPic, String vrUrl) {
        this.vrPic = vrPic;
        this.vrUrl = vrUrl;
    }
}
