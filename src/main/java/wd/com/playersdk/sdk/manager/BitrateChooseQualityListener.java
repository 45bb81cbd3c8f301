package wd.com.playersdk.sdk.manager;

import java.util.Map;

import wd.com.playersdk.sdk.model.BitRateModel;
import wd.com.playersdk.sdk.player.ChooseQualityListener;
import wd.com.playersdk.sdk.utils.BitrateUtils;

/**
 * Plays the stream of the chosen quality. The type is an EBitrate ordinal, whose name is the key
 * of the bitrate map; a quality the map lacks is ignored.
 */
class BitrateChooseQualityListener implements ChooseQualityListener {
	private final Map<String, BitRateModel> bitrateModels;

	BitrateChooseQualityListener(Map<String, BitRateModel> bitrateModels) {
		this.bitrateModels = bitrateModels;
	}

	@Override
	public void chooseQuality(int type) {
		BitRateModel model = bitrateModels.get(BitrateUtils.EBitrate.getNameByOrdinal(type));
		if (model != null) {
			PlayerManager.playVideo(model.getPlayUrl());
		}
	}
}
