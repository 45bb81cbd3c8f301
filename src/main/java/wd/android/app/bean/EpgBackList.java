/*
 * Holds a channel name and its list of EpgBack entries, stored and returned without changes.
 */
package wd.android.app.bean;

import java.io.Serializable;
import java.util.List;

public class EpgBackList implements Serializable {
	private static final long serialVersionUID = 1L;
	private String channelName;
	/**回看节目单*/
	private List<EpgBack> program;

	public String getChannelName() {
		return channelName;
	}

	/**
	 * Returns the stored list itself, or null if it was never set.
	 */
	public List<EpgBack> getProgram() {
		return program;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setProgram(List<EpgBack> program) {
		this.program = program;
	}

}
