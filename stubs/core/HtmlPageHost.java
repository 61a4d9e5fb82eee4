// Stand-in for an HTML page host: holds its messenger.
package core;

public class HtmlPageHost {
    public MessageHandler messenger;
}
