/*
 * Serializable entry for a followed user, holding id, avatar, display name, signature, uid type
 * and follow status.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class BBSFollowUserModel implements Serializable {

    /**
     * avatar :
     * userName : 139****9568
     * individualSignature :
     * uidType : 1
     */

    public String uid;
    public String avatar;
    public String userName;
    public String individualSignature;
    public int uidType;
    public int followStatus;//0-未关注 1-已关注
}
