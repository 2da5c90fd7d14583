/*
 * Wraps an activation code in a nested Data object; check getData for null before reading the
 * code.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class SysActivationCodeMode implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String active_code;

        public String getActive_code() {
            return active_code;
        }
    }
}
