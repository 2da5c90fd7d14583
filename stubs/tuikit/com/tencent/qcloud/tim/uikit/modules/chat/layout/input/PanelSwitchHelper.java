/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

/** Opens and closes the input's panels; takes the back key while a panel is open. */
public class PanelSwitchHelper {
    private final InputLayout inputLayout;

    public PanelSwitchHelper(InputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    /** Closes an open panel and answers true (the back key is used up); false when none was open. */
    public boolean hookSystemBackByPanelSwitcher() {
        return inputLayout != null && inputLayout.hidePanels();
    }

    /** While false (a dialog over the chat), the panels do not open. */
    public void setPanelsEnabled(boolean enabled) {
        if (inputLayout != null) {
            inputLayout.setPanelsEnabled(enabled);
        }
    }
}
