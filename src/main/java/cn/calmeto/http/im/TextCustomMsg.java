/*
 * Carries a plain text message. The raw text also serves as its chat preview.
 */
package cn.calmeto.http.im;

public class TextCustomMsg extends BaseMsg {
    /**
     * This field is public, so it can be changed without going through setText.
     */
    public String Text;

    public TextCustomMsg(String text) {
        Text = text;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    /**
     * Returns the full text, not a label, so the preview can be null or very long.
     */
    @Override
    public String getSimpleContent() {
        return Text;
    }

    @Override
    public String toString() {
        return "TextCustomMsg{" +
                "Text='" + Text + '\'' +
                '}';
    }
}
