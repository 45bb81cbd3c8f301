package com.mellador.media;

/**
 * Receives player events. DefaultPlayer and WonderPlayer post PlayerEvent objects; listeners that
 * only handle status codes implement playerStatus, which the default postPlayerEvent feeds.
 */
public interface PlayerEventListener {

	default void postPlayerEvent(PlayerEvent event) {
		switch (event.getType()) {
		case PlayerEvent.PLAYER_EVENT_STATUS:
			playerStatus(((PlayerStatusEvent) event).getStatus(), null);
			break;
		case PlayerEvent.PLAYER_EVENT_PREPARE:
			playerStatus(Player.Event_Status_Starting, null);
			break;
		case PlayerEvent.PLAYER_EVENT_ERROR:
			playerStatus(Player.Event_Status_Failed, null);
			break;
		default:
			break;
		}
	}

	default void playerStatus(int status, Object info) {
	}
}
