/*
 * Bundles four BorderImageView references into one object. Each setter stores a view, and the
 * matching getter returns that same reference, or null if it was never set.
 */
package wd.android.app.model;

import android.widget.ImageView;

import wd.android.common.ui.view.BorderImageView;

public class QualaLiaHomePageImageModule {
	  /**
	   * Holding views here keeps them, and the Context each view references, reachable for as long
	   * as this object is.
	   */
	  private BorderImageView sortImg1;

	  private BorderImageView sortImg2;
	  
	  private BorderImageView sortImg3;
	  
	  private BorderImageView sortImg4;
	  
	  public ImageView getsortImg1() {
			return sortImg1;
		}

		public BorderImageView getsortImg2() {
			return sortImg2;
		}

		public BorderImageView getsortImg3() {
			return sortImg3;
		}

		public BorderImageView getsortImg4() {
			return sortImg4;
		}
		
		public void setsortImg1(BorderImageView sortImg1) {
			this.sortImg1 = sortImg1;
		}
		
		public void setsortImg2(BorderImageView sortImg2) {
			this.sortImg2 = sortImg2;
		}

		public void setsortImg3(BorderImageView sortImg3) {
			this.sortImg3 = sortImg3;
		}
		
		public void setsortImg4(BorderImageView sortImg4) {
			this.sortImg4 = sortImg4;
		}
}
