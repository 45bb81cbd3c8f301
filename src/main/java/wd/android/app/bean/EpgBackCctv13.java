/*
 * Wraps one EpgBackList under the field cctv13, with a plain getter and setter.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class EpgBackCctv13 implements Serializable {
	private static final long serialVersionUID = 1L;
	private EpgBackList cctv13;

	public EpgBackList getCctv13() {
		return cctv13;
	}

	public void setCctv13(EpgBackList cctv13) {
		this.cctv13 = cctv13;
	}

}
