/*
 * Builds a complete UTF-8 HTML page around a note by pasting the style text and the content in
 * unchanged, without escaping either.
 */
package codepro;

/**
 * Wraps a note's HTML in a page with a style sheet, for a WebView.
 */
public class HtmlFormatter {
    public static final String DEFAULT =
            "body { font-family: sans-serif; font-size: 16px; line-height: 1.5; margin: 12px; }";

    private String style;

    public HtmlFormatter(String style) {
        this.style = style;
    }

    public String format(String content) {
        return "<html><head><meta charset=\"utf-8\"><style>" + style + "</style></head><body>"
                + content + "</body></html>";
    }
}
