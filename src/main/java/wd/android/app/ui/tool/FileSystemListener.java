/*
 * Watches a path with FileObserver and sends a message with what = 6 to the given handler on
 * create, delete or modify events. The event path is ignored.
 */
package wd.android.app.ui.tool;

import android.os.FileObserver;
import android.os.Handler;
import android.os.Message;

public class FileSystemListener extends FileObserver {
	
	private Handler handler;

	public FileSystemListener(String path,Handler handler) {
		super(path);
		this.handler=handler;
	}
	
	private void sendChangeMessage(){
		if(handler!=null){
			Message msg=handler.obtainMessage();
			msg.what=6;
			msg.sendToTarget();
		}
	}

	@Override
	public void onEvent(int event, String path) {
		// The whole event value is compared, so only values exactly equal to one of these
		// constants send a message; nothing is sent when there is no handler.
		switch (event) {
        case FileObserver.CREATE:
        	sendChangeMessage();
        	break;
        case FileObserver.DELETE:
        	sendChangeMessage();
        	break;
        case FileObserver.MODIFY:
        	sendChangeMessage();
        	break;
        case FileObserver.ALL_EVENTS:
        	sendChangeMessage();
        	break;
        	
        }
	}

}
