package wd.android.app.model.interfaces;

import wd.android.app.bean.SpecialTabDetailInfo;

/**
 * The tab callback is the only one, with no failure or empty declared.
 */
public interface ISpecialNewsActivityModel$OnSPecialNewsActivityListener{
		public void mTabLoader(SpecialTabDetailInfo specialTabDetailInfo);
		
	}
