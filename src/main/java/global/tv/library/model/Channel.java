package global.tv.library.model;

import java.io.Serializable;

/**
 * What ChannelActivity needs of a channel, passed in its intent.
 */
public class Channel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String link;

	public Channel(ParseChannel parseChannel) {
		this.link = parseChannel.getLink();
	}

	public String getLink() {
		return link;
	}
}
