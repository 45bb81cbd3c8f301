/*
 * Polling loop: each run clears pending copies of service.pollRunnable, asks NetTashApi for push
 * messages, then posts itself again 30 seconds (30000 ms) later on the service handler, so at most
 * one poll stays queued.
 */
package wd.android.app.push;

class PushPollTask implements Runnable {

	final CctvNewsPlayerPushService service;

	PushPollTask(CctvNewsPlayerPushService service) {
		super();
		this.service = service;
	}

	@Override
	public void run() {
		service.handler.getHandler().removeCallbacks(service.pollRunnable);
		NetTashApi.getPushMessage(service.context, service.handler, false);
		service.handler.getHandler().postDelayed(service.pollRunnable, 1000 * 30);
	}

}
