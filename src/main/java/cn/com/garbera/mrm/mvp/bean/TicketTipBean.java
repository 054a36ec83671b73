/*
 * Holds a tip with title, title_content and content strings, plus two int switches, title_is_open
 * and content_is_open. toString prints all five fields. It does not implement Serializable, unlike
 * the ticket beans beside it.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TicketTipBean {


    String title;
    int title_is_open;
    int content_is_open;
    String title_content;
    String content;

    /**
     * Quotes the String fields but not the ints. For example, title "A" with title_is_open 1 gives
     * TicketTipBean{title='A', title_is_open=1, ...}, and a null String prints as 'null'.
     */
    @Override
    public String toString() {
        return "TicketTipBean{" +
                "title='" + title + '\'' +
                ", title_is_open=" + title_is_open +
                ", content_is_open=" + content_is_open +
                ", title_content='" + title_content + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    public String getTitle_content() {
        return title_content;
    }

    public void setTitle_content(String title_content) {
        this.title_content = title_content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitle_is_open() {
        return title_is_open;
    }

    public void setTitle_is_open(int title_is_open) {
        this.title_is_open = title_is_open;
    }

    public int getContent_is_open() {
        return content_is_open;
    }

    public void setContent_is_open(int content_is_open) {
        this.content_is_open = content_is_open;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
