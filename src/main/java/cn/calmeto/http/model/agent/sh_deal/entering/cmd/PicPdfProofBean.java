/*
 * Empty Serializable class; instances carry no fields of their own.
 */
package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

import java.io.Serializable;

public class PicPdfProofBean implements Serializable {
}
