/*
 * Selectable shop ad item, Serializable, whose identity is the pair objectId and type. title,
 * cover and the transient selected flag play no part in equals, hashCode or toString.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.Objects;

public class AgentShopAdListModel implements Serializable {
    /**
     * Integer codes declared alongside the type field; nothing in this class checks type against
     * them.
     */
    public static final int TYPE_PROJECT = 1;
    public static final int TYPE_SECOND_HAND = 2;
    public static final int TYPE_RENT_HOUSE = 3;

    /**
     * objectId : 1291411392
     * type : 1
     * title : detail
     * cover : ""
     */

    public int objectId;
    public int type;
    public String title;
    public String cover;
    /**
     * Transient, so Java serialization skips it and a deserialized copy starts with selected set
     * to false.
     */
    public transient boolean selected;

    @Override
    public boolean equals(Object object) {
        if (this == object){
            return true;
        }
        if (object == null || this.getClass() != object.getClass()){
            return false;
        }
        AgentShopAdListModel that = (AgentShopAdListModel) object;
        return objectId == that.objectId &&
                type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(objectId, type);
    }

    @Override
    public String toString() {
        return "AgentShopAdListModel{" +
                "objectId=" + objectId +
                ", type=" + type +
                '}';
    }
}
