/*
 * Callback interface reporting which player function button was clicked, by index.
 */
package wd.com.playersdk.sdk.player.view;

public interface VideoPlayerFunctionClickLister {
	
	public void getClickButton(int buttonIndex);

}
