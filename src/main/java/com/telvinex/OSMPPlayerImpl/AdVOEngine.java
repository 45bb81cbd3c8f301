/*
 * Wraps a native ads manager behind a Java object and turns its events into ad tracking calls.
 * init checks that the JNI library file exists in the working path, loads the libraries and
 * creates a native handle. Every other wrapper forwards to a native function only while that
 * handle is nonzero; otherwise it returns -1, null or false. Messages reaching the nested
 * EventHandler run on the looper chosen at construction. Each one may first hand the cached
 * playback info to the tracker, then has its Parcel payload decoded into a typed object and sent
 * to the tracker as a TrackingEvent, and finally goes with the decoded object to the ads manager's
 * listener. The expected order of calls is init, open, playback calls, close, then uninit;
 * initAgain runs uninit and then init with a new video ID.
 */
package com.telvinex.OSMPPlayerImpl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import com.telvinex.OSMPPlayer.VOCommonPlayer;
import com.telvinex.OSMPPlayer.VOOSMPAdInfo;
import com.telvinex.OSMPPlayer.VOOSMPAdTracking;
import com.telvinex.OSMPPlayer.VOOSMPType;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_ADS_TRACKING_EVENT_TYPE;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_AD_RESUME_MODE;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_MODULE_TYPE;
import com.telvinex.OSMPUtils.voLog;

import java.io.File;

/**
 * Holds the native handle and the tracking state that the public wrappers and EventHandler share.
 */
public class AdVOEngine
{
    // Handle of the native ads manager, 0 while not initialized
    int nativeHandle = 0;

    /**
     * Stays null only when the constructing thread has no looper and the main looper is also
     * missing.
     */
    private EventHandler eventHandler = null;

  /**
   * Used as the source of the SDK version in the initialization tracking event, and attached to
   * playbackInfo on every handled message.
   */
  private VOCommonPlayer player;

  /**
   * Set by init or saveAdInitParam. It is reused by setAdContentInfo and initAgain, and handed to
   * playbackInfo before that info first goes to the tracker.
   */
  VOOSMPAdOpenParamInner adInitParam;

  /**
   * Null until setTracking is called. While it is null, handleMessage does no decoding and the
   * listener gets the raw msg.obj.
   */
  VOOSMPAdTracking tracking = null;

  /**
   * Last info decoded by getPlaybackInfo. It is returned again when the native side returns
   * nothing, and close clears it.
   */
  AdPlaybackInfo playbackInfo = null;

  /**
   * Set to true once playbackInfo has gone to the tracker. Nothing in this class sets it back, so
   * only the first attachment happens for the life of this engine.
   */
  boolean playbackInfoSent = false;

  /**
   * 1 after a pause action and 0 after the matching resume. A resume therefore emits an "unpause"
   * PAUSE event only when a pause came before it.
   */
  int pauseState = 0;

  /**
   * Seek destination stored by setDesPos. It is sent as the value of the next SEEKS tracking
   * event.
   */
  long desPos = 0;

  /**
   * Makes sure the player-initialization tracking event is sent on the first setTracking call
   * only.
   */
  private boolean trackingInitialized = false;

    
    /**
     * Lifecycle event codes are small offsets from this base: content start and end are +1 and +2,
     * ad start and end +3 and +4, open complete +5, and whole-content start and end +6 and +7.
     */
    static public final int VO_ADSMANAGER_EVENT_BASE = 0xECB00000;
    static public final int VO_ADSMANAGER_EVENT_AD_START =  (VO_ADSMANAGER_EVENT_BASE+3);
    static public final int VO_ADSMANAGER_EVENT_AD_END =  (VO_ADSMANAGER_EVENT_BASE+4);
    static public final int VO_ADSMANAGER_EVENT_CONTENT_START =  (VO_ADSMANAGER_EVENT_BASE+1);
    static public final int VO_ADSMANAGER_EVENT_CONTENT_END =  (VO_ADSMANAGER_EVENT_BASE+2);
    static public final int VO_ADSMANAGER_EVENT_WHOLECONTENT_START =  (VO_ADSMANAGER_EVENT_BASE+6);
    static public final int VO_ADSMANAGER_EVENT_WHOLECONTENT_END =  (VO_ADSMANAGER_EVENT_BASE+7);
    static public final int VO_ADSMANAGER_EVENT_OPEN_COMPLETE =  (VO_ADSMANAGER_EVENT_BASE+5);

    
    /**
     * Error event codes are +1 to +9 from this separate base. handleMessage has no case for them,
     * so they reach the listener with their original payload.
     */
    static public final int VO_ADSMANAGER_EVENT_ERROR_BASE = 0xECBE0000;
    static public final int VO_ADSMANAGER_EVENT_ERROR_GEOBLOCK =  (VO_ADSMANAGER_EVENT_ERROR_BASE+1);
    static public final int VO_ADSMANAGER_EVENT_ERROR_PID_INVALID =  (VO_ADSMANAGER_EVENT_ERROR_BASE+2);
    static public final int VO_ADSMANAGER_EVENT_ERROR_PID_EXPIRED =  (VO_ADSMANAGER_EVENT_ERROR_BASE+3);
    static public final int VO_ADSMANAGER_EVENT_ERROR_PID_NOTAVALIBLE =  (VO_ADSMANAGER_EVENT_ERROR_BASE+4);
    static public final int VO_ADSMANAGER_EVENT_ERROR_SMIL_DOWNLOADFAIL =  (VO_ADSMANAGER_EVENT_ERROR_BASE+5);
    static public final int VO_ADSMANAGER_EVENT_ERROR_SMIL_PARSEFAIL =  (VO_ADSMANAGER_EVENT_ERROR_BASE+6);
    static public final int VO_ADSMANAGER_EVENT_ERROR_VMAP_AUTHFAIL =  (VO_ADSMANAGER_EVENT_ERROR_BASE+7);
    static public final int VO_ADSMANAGER_EVENT_ERROR_VMAP_DOWNLOADFAIL =  (VO_ADSMANAGER_EVENT_ERROR_BASE+8);
    static public final int VO_ADSMANAGER_EVENT_ERROR_VMAP_PARSEERROR =  (VO_ADSMANAGER_EVENT_ERROR_BASE+9);
   
    
    /**
     * Equals 0xECB00000 + 0x10000 = 0xECB10000, so TRACKING_ACTION is 0xECB10002 and
     * TRACKING_TIMEPASSED is 0xECB10005.
     */
    static public final int VO_ADSMANAGER_EVENT_TRACKING_BASE = VO_ADSMANAGER_EVENT_BASE + ((1)<<16);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_WHOLECONTENTPRECENTAGE =  (VO_ADSMANAGER_EVENT_TRACKING_BASE + 4);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_PERIODPRECENTAGE =  (VO_ADSMANAGER_EVENT_TRACKING_BASE + 3);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TIMEPASSED =  (VO_ADSMANAGER_EVENT_TRACKING_BASE + 5);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_ACTION =  (VO_ADSMANAGER_EVENT_TRACKING_BASE + 2);

    /**
     * Equals 0xECB10000 + 0x1000 = 0xECB11000, so AD_START is 0xECB11001 and IMPRESSION is
     * 0xECB1100C. Each of these codes maps to one VMAP tracking event type in handleMessage.
     */
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_BASE = VO_ADSMANAGER_EVENT_TRACKING_BASE + ((1)<<12);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_AD_START =  (VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_BASE + 0x0001);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_FIRST_QUARTILE =  (VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_BASE + 0x0002);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_MID_POINT =  (VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_BASE + 0x0003);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_THIRD_QUARTILE =  (VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_BASE + 0x0004);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_COMPLETE =  (VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_BASE + 0x0005);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_CREATIVE_VIEW =  (VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_BASE + 0x0006);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_MUTE =  (VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_BASE + 0x0007);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_UNMUTE =  (VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_BASE + 0x0008);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_PAUSE =  (VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_BASE + 0x0009);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_RESUME =  (VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_BASE + 0x000A);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_FULLSCREEN =  (VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_BASE + 0x000B);
    static public final int VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_IMPRESSION =  (VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_BASE + 0x000C);

    
    /**
     * Customer-engine codes have no case in handleMessage, so they pass to the listener unchanged.
     */
    static public final int VO_ADSMANAGER_EVENT_CUSTOMER_ENGINE_BASE = 0xECBF0000;
    static public final int VO_ADSMANAGER_EVENT_CUSTOMER_ENGINE_URL_RECEIVED =  (VO_ADSMANAGER_EVENT_CUSTOMER_ENGINE_BASE+0x0001);
    static public final int VO_ADSMANAGER_EVENT_CUSTOMER_ENGINE_DURATION_INFO_RECEIVED =  (VO_ADSMANAGER_EVENT_CUSTOMER_ENGINE_BASE+0x0002);
    
    

    /**
     * Binds event handling to the calling thread's looper when it has one, and falls back to the
     * main looper otherwise.
     */
    public  AdVOEngine(VOOSMPADSManager adsmanager,VOCommonPlayer player)
    {
        Looper looper;
        // myLooper is non-null only on a thread that has prepared a looper, such as the main
        // thread or a HandlerThread.
        if ((looper = Looper.myLooper()) != null)
        {
            eventHandler = new EventHandler(adsmanager,looper);
            voLog.v("@@@AdVOEngine", "myLooper()" + looper.getThread().getId());
        }
        else if ((looper = Looper.getMainLooper()) != null)
        {
            eventHandler = new EventHandler(adsmanager,looper);
            voLog.v("@@@AdVOEngine", "getMainLooper()" + looper.getThread().getId());
        }
        else
        {
            // With no looper available, no handler is created.
            eventHandler = null;
        }
    	this.player=player;
    		
        voLog.i("@@@AdVOEngine", "VOOSMPADSManager construct.");
    }

    /**
     * Only stored here. It is read when the next SEEKS action is handled.
     */
    public void setDesPos(long pos){
        desPos =pos;
    }
    
    /**
     * A handle of 0 means init has not succeeded or uninit has completed.
     */
    public  boolean isInitiated()
    {
        return nativeHandle != 0;
    }

    /**
     * Returns the fixed error value when there is no parameter, the library file is missing or
     * loading fails, and leaves nativeHandle untouched in those cases. Otherwise it returns the
     * result of nativeInit.
     */
    public int init(VOOSMPAdOpenParamInner initializeParam)
    {
        int ret = -2130706431;
        this.adInitParam = initializeParam;

        // The working path is concatenated directly with the file name, so it must end with a
        // separator. For example, "/lib/" + name finds the file, but "/lib" + name does not.
        if ((adInitParam == null) || (!new File(adInitParam.getWorkingPath() + "libvoOSMPADSManagerJni_OSMP.so").exists()))
        {
            return ret;
        }
        try
        {
            // Both libraries are loaded in this order. If either throws UnsatisfiedLinkError, the
            // stack trace is printed and the error value is returned.
            System.loadLibrary("vodl");
            System.loadLibrary("voOSMPADSManagerJni_OSMP");
        }catch(UnsatisfiedLinkError ex){
        	ex.printStackTrace();
        	return ret;
        }
        // A boxed holder passed to nativeInit; the handle is read back from it after the call.
        Integer iAdHandle = new Integer(0);
        
        voLog.i("@@@AdVOEngine", "AD nativeInit called");
        // The flag is the parameter's flag ORed with 0x1000, plus the high bit 0x80000000 in debug
        // mode. For example, flag 0x2 gives 0x1002 normally and 0x80001002 when debug is on. The
        // ID length is the Java character count from String.length().
        ret = nativeInit(
                iAdHandle, 
                this.adInitParam.getVideoID(),
                this.adInitParam.getVideoID().length(),
                this.adInitParam.getFlag().getValue() | (this.adInitParam.isDebug()?0x80001000:0x1000),
                this.adInitParam.getAdvertisingID(),
                this.adInitParam.getWorkingPath(),
                "libvoAdsManager_OSMP.so",
                this.adInitParam.getType().getValue(),
                this.adInitParam.getStrOnceUXURL()
                );
        // Unboxes the holder. If it is still 0, isInitiated stays false and later wrappers return
        // their sentinels, even though ret holds the native result.
        nativeHandle = iAdHandle;
        
        // Must run after the handle is stored, because setAdContentInfo does nothing while
        // nativeHandle is 0.
        setAdContentInfo();
        
        // The duration is pushed only when positive, under a fixed parameter id. setParam drops it
        // silently if the handle is 0.
        if (this.adInitParam.getDuration() > 0) {
			setParam(305180114, this.adInitParam.getDuration());
		}
        
        // The results of setAdContentInfo and setParam are not folded into the return value.
        return ret;
    }

    /**
     * Returns -1 without calling native code while uninitialized. Otherwise it returns the native
     * result as is.
     */
    public  int setParam(int id, Object param)
    {
      if (nativeHandle == 0) {
        return -1;
      }
      return nativeSetParam(nativeHandle, id, param);
    }

    /**
     * Returns -1 when there is no handle; otherwise it returns the native timestamp for the given
     * flag.
     */
    public int getTimeStamp(int iFlag)
    {
        if(nativeHandle == 0)
    	{
    		return -1;
    	}
    	return nativeGetTimeStamp(nativeHandle,iFlag);
    }

    /**
     * Logs and opens only with a live handle; otherwise it returns -1.
     */
    public int open()
    {
        int ret = -1;
        if(nativeHandle != 0)
    	{
            voLog.i("@@@AdVOEngine", "AD open called");
    		ret = nativeOpen(nativeHandle);
    	}
        return ret;
    }

    /**
     * Returns -1 unless the handle, the saved parameter and its content info are all present. The
     * four strings are passed in the order caption URL, content title, series title, channel name.
     */
    public int setAdContentInfo()
    {
        int ret = -1;

        if ((nativeHandle != 0) && (this.adInitParam!=null) && (this.adInitParam.getAdContentInfo()!=null))
        {
            ret = nativeSetAdContentInfo(nativeHandle ,
                    adInitParam.getAdContentInfo().getStrCaptionURL(),
                    adInitParam.getAdContentInfo().getStrContentTitle(),
                    adInitParam.getAdContentInfo().getStrSeriesTitle(),
                    adInitParam.getAdContentInfo().getStrChannelname());
        }
        return ret;
    }

    /**
     * Clears the cached playback info before the handle check, so it is cleared even when
     * uninitialized. The handle itself is kept, so uninit is still needed to release it.
     */
    public  int close()
    {
    	playbackInfo = null;
    	
        if (nativeHandle == 0) {
            return -1;
        }
        return nativeClose(nativeHandle);
    }

    /**
     * Clears the handle only when nativeUninit returns 0. On a non-zero result the handle stays,
     * and calls keep going to the native side.
     */
    public  int uninit()
    {
        if (nativeHandle == 0) {
            return -1;
        }
        int result = 0;
        if ((result = nativeUninit(nativeHandle)) == 0){
            nativeHandle = 0;
        }
        return result;
    }

    /**
     * Asynchronous counterpart of setActionSync; returns the native status, or -1 with no handle.
     */
    public  int setAction(int iaction,int iValue)
    {
        if (nativeHandle == 0) {
            return -1;
        }
        return nativeSetAction(nativeHandle, iaction, iValue);
    }

    /**
     * Returns null with no handle. The returned bytes are decoded with the platform default
     * charset.
     */
    public  String setActionSync(int iaction, int iValue)
    {
        String strValue = null;
        if(nativeHandle != 0)
    	{
                byte[] data = nativeSetActionSync(nativeHandle, iaction, iValue);
                strValue = new String(data);
    	}
        return strValue;
    }

    /**
     * Reports the current playback position in milliseconds; returns -1 with no handle.
     */
    public  int setPlayingTime(int iTimeMs)
    {
        if(nativeHandle == 0)
    	{
    		return -1;
    	}
    	return nativeSetPlayingTime(nativeHandle,iTimeMs);
    }
    
    /**
     * Returns -1 with no handle, otherwise the native content duration.
     */
    public  int getContentDuration()
    {
        if(nativeHandle == 0)
    	{
    		return -1;
    	}
    	return nativeGetContentDuration(nativeHandle);
    }

    /**
     * Passes the enum's integer value to the native side. The returned Parcel is rewound to
     * position 0 before reading and recycled afterwards. Returns null when there is no handle or
     * no Parcel.
     */
    public  AdSeekResult resume(VO_OSMP_AD_RESUME_MODE iMode,long milliTimeStamp)
    {
        Parcel parcel;
        if(nativeHandle == 0)
    	{
    		return null;
    	}
    	parcel = (Parcel)nativeResume(nativeHandle, iMode.getValue(),milliTimeStamp);
        if (parcel != null) {
            parcel.setDataPosition(0);
            AdSeekResult seekResult = new AdSeekResult();
            seekResult.readFromParcel(parcel);
            parcel.recycle();
            return seekResult;
        }
        return null;
    }

    /**
     * Decodes the result the same way as resume. The declared type is Object, but the value is
     * either an AdSeekResult or null.
     */
    public  Object seek(int iFlag,long milliTimeStamp)
    {
        Parcel parcel;
        if(nativeHandle == 0)
    	{
    		return null;
    	}
    	parcel = (Parcel)nativeSeek(nativeHandle,iFlag,milliTimeStamp);
        if (parcel != null) {
            parcel.setDataPosition(0);
            AdSeekResult seekResult = new AdSeekResult();
            seekResult.readFromParcel(parcel);
            parcel.recycle();
            return seekResult;
        }
        return null;
    }

    /**
     * With no handle, returns a boxed Integer -1 rather than null. A caller casting the result
     * must allow for that.
     */
    public  Object getParam(int id, Object pParam)
    {
       if (nativeHandle == 0) {
          return -1;
        }
    	return nativeGetParam(nativeHandle, id,pParam);
    }

    /**
     * Passes the array and its stated size to the native side unchanged; returns -1 with no
     * handle.
     */
    public  int setPlaybackAdInfo(long aulInfo[], int iInfoSize)
    {
        if (nativeHandle == 0) {
            return -1;
        }
        return nativeSetPlaybackInfo(nativeHandle, aulInfo, iInfoSize);
    }

    /**
     * Reports false while uninitialized, so every position counts as non-seekable.
     */
    public  boolean isSeekable(int iTimeMs)
    {
        if (nativeHandle == 0) {
            return false;
        }
        return nativeIsSeekable(nativeHandle,iTimeMs);
    }

    /**
     * The local variable shadows the field. A freshly decoded result replaces the cache; when
     * native returns null, the cached info is returned instead, which may itself be null after
     * close.
     */
    public VOOSMPAdInfo getPlaybackInfo()
    {
    	AdPlaybackInfo playbackInfo = null;
        Parcel parcel;
        if (nativeHandle == 0) {
            return null;
        }
        parcel = (Parcel)nativeGetPlaybackInfo(nativeHandle);
        if (parcel != null) {
            parcel.setDataPosition(0);
            playbackInfo = new AdPlaybackInfo();
            playbackInfo.readFromParcel(parcel);
            parcel.recycle();
            this.playbackInfo = playbackInfo;
        }else{
        	 playbackInfo = this.playbackInfo; 
        }
        return playbackInfo;
    }

    public  VOCommonPlayer getPlayer()
    {
        return player;
    }

    /**
     * Forwards to the ID3 receiver of the cached playback info when both exist. It returns
     * VO_OSMP_ERR_NONE whether or not anything was forwarded.
     */
    public  VOOSMPType.VO_OSMP_RETURN_CODE setID3Infor(int iIndex,int iFlag,Object pID3Infor, int iUserData)
    {
    	if(playbackInfo != null)
    	{
	    	if(playbackInfo.getIID3Infor()!=null)
	        {
	          playbackInfo.getIID3Infor().onSetID3Infor(iIndex,iFlag,pID3Infor);
	        }
    	}
        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    /**
     * Stores the parameter without touching the native side, so initAgain can run later without a
     * prior init.
     */
    public void saveAdInitParam(VOOSMPAdOpenParamInner ainitparam)
    {
        this.adInitParam = ainitparam;
    }

    public VOOSMPAdOpenParamInner getAdInitParam()
    {
        return adInitParam;
    }

    /**
     * Mutates the saved parameter object in place with the new video ID, then reinitializes.
     * Without a saved parameter it returns the same fixed error value as init.
     */
    public int initAgain(String videoID)
    {
    	int ret = -1;
        if (adInitParam == null)
        {
            ret = -2130706431;
            return ret;
        }
        adInitParam.setVideoID(videoID);
        // If uninit failed and the handle was kept, its result is returned and init does not run.
        ret = this.uninit();
        // If the engine was never initialized, uninit returns -1 but the handle is 0, so init
        // still runs. Only a native uninit failure with a live handle stops the sequence.
        if (ret != 0 && nativeHandle != 0)
        {
            return ret;
        }
        // init stores the same parameter object again and reloads the libraries before creating a
        // new handle.
        ret = this.init(adInitParam);
    	return ret;
    }

    /**
     * Does nothing until a tracker is set. Sends the URL as a one-element list, with period ID -1,
     * elapsed time 0 and value -1.
     */
    public void setClickThrough(String url)
    {
        if (tracking != null)
        {
            String[] urls = { url };
            voLog.v("@@@AdVOEngine", "[TRACKING] VO_OSMP_ADS_TRACKING_EVENT_CLICK_THROUGH url = " + url);
            TrackingEvent eventClickThrough = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_CLICK_THROUGH, -1, 0, -1, -1, urls);
            tracking.sendTrackingEvent(eventClickThrough);
        }
    }

    /**
     * Replaces the tracker on every call. The initialization event carrying the SDK version goes
     * only to the tracker set by the first call.
     */
    public int setTracking(VOOSMPAdTracking ptracking)
    {
        tracking = ptracking;
        if (!trackingInitialized)
        {
            TrackingEvent pTrackingEvent;
            pTrackingEvent = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_PLAYER_INITIALIZATION, -1, 0, -1, -1, new String[] { player.getVersion(VO_OSMP_MODULE_TYPE.VO_OSMP_MODULE_TYPE_SDK) });
            tracking.sendTrackingEvent(pTrackingEvent);
            trackingInitialized = true;
        }
        return 0;
    }

    /**
     * Non-static inner class, so it reads and writes the engine's tracking fields on the looper
     * thread.
     */
    public class EventHandler
            extends Handler
    {
        /**
         * Supplies the listener that receives every event after the tracking step.
         */
        private VOOSMPADSManager adsManager = null;

        public EventHandler(VOOSMPADSManager adsmanager,Looper looper)
        {
            super(looper);     
            this.adsManager = adsmanager;
        }

        /**
         * Processes one message in three stages: playback-info attachment, tracking conversion
         * when a tracker exists, and listener delivery while a handle exists. The listener sees
         * the rewritten arg1 and obj.
         */
        @Override
        public void handleMessage(Message msg)
        {
            Object obj = msg.obj;
            // Runs on every message, so info cached by getPlaybackInfo always carries the player
            // before it is used.
            if (playbackInfo != null && getPlayer() != null)
            {
                playbackInfo.setPlayer(getPlayer());
            }
            // Happens at most once per engine, on the first message after both a tracker and
            // cached info exist.
            if (playbackInfo != null && tracking!= null && !playbackInfoSent)
            {
                voLog.v("@@@AdVOEngine", "[TRACKING] setPlaybackInfo");
                if (adInitParam != null)
                {
                	playbackInfo.setOpenParam(adInitParam);
                }
                tracking.setPlaybackInfo(playbackInfo);
                playbackInfoSent = true;
            }
            // Without a tracker, the switch is skipped and msg.arg1 and msg.obj reach the listener
            // unchanged.
            if (tracking != null) {
                // Starts as the message's arg1. The start and end cases replace it with the parsed
                // period ID, and it is written back into msg.arg1 after the switch.
                int nPeriodID = msg.arg1;
                switch (msg.what)
                {
                    // The payload Parcel is rewound, parsed and recycled. The parsed object then
                    // replaces msg.obj, so the listener never sees the recycled Parcel. msg.arg2
                    // is passed to the tracker unchanged.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_PERIODPRECENTAGE:
                        if (obj != null)
                        {
                            Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                            VOOSMPTrackingPercentage tp = new VOOSMPTrackingPercentage();
                            tp.parse(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_PERIODPRECENTAGE tp.mPercentage = " + tp.getPercentage() + " tp.mPeriodID = " + tp.getPeriodID() + " tp.mElapsedTime = " + tp.getElapsedTime());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_PERCENTAGE,tp.getPeriodID(),tp.getElapsedTime(),tp.getPercentage(),msg.arg2,null); 
                            tracking.sendTrackingEvent(event);
                            obj = tp;
                        }
                       break;
                    // Same decoding as the period case, reported as a whole-content percentage.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_WHOLECONTENTPRECENTAGE:
                        if (obj != null)
                        {
                            Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                            VOOSMPTrackingPercentage tp = new VOOSMPTrackingPercentage();
                            tp.parse(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_WHOLECONTENTPRECENTAGE tp.mPercentage = " + tp.getPercentage() + " tp.mPeriodID = " + tp.getPeriodID() + " tp.mElapsedTime = " + tp.getElapsedTime());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_WHOLECONTENT_PERCENTAGE,tp.getPeriodID(),tp.getElapsedTime(),tp.getPercentage(),msg.arg2,null);
                            tracking.sendTrackingEvent(event);
                            obj = tp;
                        }
                       break;
                    // The action code in the parsed payload is mapped to the manager's action
                    // enum. Actions without a case below produce no tracking event, but obj is
                    // still replaced.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_ACTION:
                        if (obj != null)
                        {
                            Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                            VOOSMPTrackingAction ta = new VOOSMPTrackingAction();
                            ta.parse(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] ta.mAction = " + ta.getAction() + " ta.mPeriodID = " + ta.getPeriodID() + " ta.mElapsedTime = " + ta.getElapsedTime());
                            switch (VOOSMPADSManager.VO_OSMP_ADSMANAGER_ACTION.valueOf(ta.getAction()))
                            {
                            // Click, drag-start and force-stop events carry the elapsed time and
                            // value -1.
                            case VO_ADSMANAGER_ACTION_CLICK:
                            	 voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_ACTION_CLICK");
                                 TrackingEvent eventClick = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_CLICK,ta.getPeriodID(),ta.getElapsedTime(),-1,msg.arg2,null); 
                                 tracking.sendTrackingEvent(eventClick);
                                 break;
                            case VO_ADSMANAGER_ACTION_DRAGSTART:
                            	 voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_ACTION_DRAGSTART");
                                 TrackingEvent eventDragstart = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_DRAGSTART,ta.getPeriodID(),ta.getElapsedTime(),-1,msg.arg2,null); 
                                 tracking.sendTrackingEvent(eventDragstart);
                                 break;
                            case VO_ADSMANAGER_ACTION_PAUSE:
                            	 voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_ACTION_PAUSE");
                            	 // Marks the pause so a later resume can report it. A value of 1
                            	 // means paused.
                            	 pauseState = 1;
                                 TrackingEvent eventPauseOn = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_PAUSE,ta.getPeriodID(),ta.getElapsedTime(),1,msg.arg2,null); 
                                 tracking.sendTrackingEvent(eventPauseOn);
                               
                                 break;  
                            case VO_ADSMANAGER_ACTION_RESUME:
                            	 voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_ACTION_RESUME");
                            	 // Reports the end of a pause with value 0, only when a pause is
                            	 // pending. For example, the sequence PAUSE, RESUME, RESUME yields
                            	 // events with values 1 and then 0 only.
                            	 if(pauseState ==1){
                            		 voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_ACTION_PAUSE , continue to play");
                            		 pauseState =0;
                            		 TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_PAUSE,ta.getPeriodID(),ta.getElapsedTime(),0,msg.arg2,null); 
                                     tracking.sendTrackingEvent(event);
                            	 }
                                 break;  
                            case VO_ADSMANAGER_ACTION_FULLSCREENON:
                            	 voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_ACTION_FULLSCREENON");
                            	 // Fullscreen and caption toggles send elapsed time 0 and a value
                            	 // of 1 for on or 0 for off.
                            	 TrackingEvent eventfuOn = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_PLAYER_FULLSCREEN,ta.getPeriodID(),0,1,msg.arg2,null); 
                                 tracking.sendTrackingEvent(eventfuOn);
                                 break;
                            case VO_ADSMANAGER_ACTION_FULLSCREENOFF:
                            	 voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_ACTION_FULLSCREENOFF");
                            	 TrackingEvent eventfuoff = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_PLAYER_FULLSCREEN,ta.getPeriodID(),0,0,msg.arg2,null); 
                                 tracking.sendTrackingEvent(eventfuoff);
                                 break; 
                            case VO_ADSMANAGER_ACTION_SUBTITLEON:
                            	 voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_ACTION_SUBTITLEON");
                            	 TrackingEvent eventcloseon = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_PLAYER_CLOSEDCAPTION,ta.getPeriodID(),0,1,msg.arg2,null); 
                                 tracking.sendTrackingEvent(eventcloseon);
                                 break;
                            case VO_ADSMANAGER_ACTION_SUBTITLEOFF:
                            	 voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_ACTION_SUBTITLEOFF");
                            	 TrackingEvent eventcloseoff = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_PLAYER_CLOSEDCAPTION,ta.getPeriodID(),0,0,msg.arg2,null); 
                                 tracking.sendTrackingEvent(eventcloseoff);
                                 break;   
                            case VO_ADSMANAGER_ACTION_SEEKS:
                            	voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_ACTION_SEEKS");
                            	// Sends the destination stored by setDesPos as the value. It is 0
                            	// if setDesPos was never called.
                            	TrackingEvent eventseeks = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_SEEKS,ta.getPeriodID(),ta.getElapsedTime(),desPos,msg.arg2,null); 
                                tracking.sendTrackingEvent(eventseeks);
                                break;
                            case VO_ADSMANAGER_ACTION_FORCESTOP:
                            	voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_ACTION_FORCESTOP");
                            	TrackingEvent eventfoeceStop = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_FORCESTOP,ta.getPeriodID(),ta.getElapsedTime(),-1,msg.arg2,null); 
                                tracking.sendTrackingEvent(eventfoeceStop);
                                break;
                            default:
                                break;
                            }
                            obj = ta;
                        }
                        break;
                    // The payload is read as a TimePassedInfo, and its passed time is sent as the
                    // value with elapsed time 0.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_TIMEPASSED:
                    	 voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_TIMEPASSED");
                        {
                        	Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                            TimePassedInfo timeInfo = new TimePassedInfo();
                            timeInfo.readFromParcel(parcel);
                            parcel.recycle();
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_TIMEPASSED,timeInfo.getPeriodID(),0,timeInfo.getPassedTime(),msg.arg2,null);  
                            tracking.sendTrackingEvent(event);
                            voLog.v("@@@AdVOEngine", "[TRACKING]  ta.mPeriodID = " + timeInfo.getPeriodID() + " ta.mPassedTime = " + timeInfo.getPassedTime());
                            obj = timeInfo;
                        }
                    	break;
                    // Ad start and content start both map to PLAYBACKSTART, and both ends map to
                    // PLAYBACKCOMPLETE. The tracker can tell them apart only by period ID and
                    // arg2.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_AD_START:
                        voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_AD_START");
                        {
                            Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                            VOOSMPTrackingAction ta = new VOOSMPTrackingAction();
                            ta.parse(parcel);
                            parcel.recycle();
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_PLAYBACKSTART,ta.getPeriodID(),ta.getElapsedTime(),-1,msg.arg2,null);  
                            tracking.sendTrackingEvent(event);
                            // Gives the listener the period ID from the payload in place of the
                            // original arg1.
                            nPeriodID = ta.getPeriodID();
                            voLog.v("@@@AdVOEngine", "[TRACKING]  ta.mPeriodID = " + ta.getPeriodID() + " ta.mElapsedTime = " + ta.getElapsedTime());
                            obj = ta;
                        }
                        break;
                    case AdVOEngine.VO_ADSMANAGER_EVENT_AD_END:
                    	voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_AD_END");
                        {
                            Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                            VOOSMPTrackingAction ta = new VOOSMPTrackingAction();
                            ta.parse(parcel);
                            parcel.recycle();
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_PLAYBACKCOMPLETE,ta.getPeriodID(),ta.getElapsedTime(),-1,msg.arg2,null);
                            tracking.sendTrackingEvent(event);
                            nPeriodID = ta.getPeriodID();
                            voLog.v("@@@AdVOEngine", "[TRACKING]  ta.mPeriodID = " + ta.getPeriodID() + " ta.mElapsedTime = " + ta.getElapsedTime());
                            obj = ta;
                        }
                        break;
                    // Shares its tracking event type with ad start; only the parsed period ID and
                    // arg2 tell the two apart.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_CONTENT_START:
                    	voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_CONTENT_START");
                        {
                            Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                            VOOSMPTrackingAction ta = new VOOSMPTrackingAction();
                            ta.parse(parcel);
                            parcel.recycle();
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_PLAYBACKSTART,ta.getPeriodID(),ta.getElapsedTime(),-1,msg.arg2,null);  
                            tracking.sendTrackingEvent(event);
                            nPeriodID = ta.getPeriodID();
                            voLog.v("@@@AdVOEngine", "[TRACKING]  ta.mPeriodID = " + ta.getPeriodID() + " ta.mElapsedTime = " + ta.getElapsedTime());
                            obj = ta;
                        }
                        break;
                    // Shares its tracking event type with ad end; only the parsed period ID and
                    // arg2 tell the two apart.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_CONTENT_END:
                    	voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_CONTENT_END");
                        {
                            Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                            VOOSMPTrackingAction ta = new VOOSMPTrackingAction();
                            ta.parse(parcel);
                            parcel.recycle();
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_PLAYBACKCOMPLETE,ta.getPeriodID(),ta.getElapsedTime(),-1,msg.arg2,null); 
                            tracking.sendTrackingEvent(event);
                            nPeriodID = ta.getPeriodID();
                            voLog.v("@@@AdVOEngine", "[TRACKING]  ta.mPeriodID = " + ta.getPeriodID() + " ta.mElapsedTime = " + ta.getElapsedTime());
                            obj = ta;
                        }
                        break;
                    // Reported as WHOLECONTENT_START, with the parsed period ID also written back
                    // to msg.arg1.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_WHOLECONTENT_START:
                    	voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_WHOLECONTENT_START");
                        {
                            Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                            VOOSMPTrackingAction ta = new VOOSMPTrackingAction();
                            ta.parse(parcel);
                            parcel.recycle();
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_WHOLECONTENT_START,ta.getPeriodID(),ta.getElapsedTime(),-1,msg.arg2,null);  
                            tracking.sendTrackingEvent(event);
                            nPeriodID = ta.getPeriodID();
                            voLog.v("@@@AdVOEngine", "[TRACKING]  ta.mPeriodID = " + ta.getPeriodID() + " ta.mElapsedTime = " + ta.getElapsedTime());
                            obj =  ta;
                        }
                        break;
                    // Reported as WHOLECONTENT_END, with the parsed period ID also written back to
                    // msg.arg1.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_WHOLECONTENT_END:
                    	voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_WHOLECONTENT_END");
                        {
                            Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                            VOOSMPTrackingAction ta = new VOOSMPTrackingAction();
                            ta.parse(parcel);
                            parcel.recycle();
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_ADS_TRACKING_EVENT_WHOLECONTENT_END,ta.getPeriodID(),ta.getElapsedTime(),-1,msg.arg2,null);  
                            tracking.sendTrackingEvent(event);
                            nPeriodID = ta.getPeriodID();
                            voLog.v("@@@AdVOEngine", "[TRACKING]  ta.mPeriodID = " + ta.getPeriodID() + " ta.mElapsedTime = " + ta.getElapsedTime());
                            obj =  ta;
                        }
                       break;
                    // VMAP events send the parsed pid, elapsed time 0, value -1 and -1 in place of
                    // arg2, together with the URL list read from the Parcel. msg.arg1 keeps its
                    // original value for these events.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_AD_START:
                        {
                        	Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                        	VmapTrackingEvent te = new VmapTrackingEvent();
                            te.readFromParcel(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_AD_START te.mPid = " + te.getPid() + " te.getPeriodUrlList = " + te.getPeriodUrlList());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_VMAP_TRACKING_EVENT_AD_START,te.getPid(),0,-1,-1,te.getPeriodUrlList());
                            tracking.sendTrackingEvent(event);
                            obj = te;
                        }
                        break;
                    // Same VMAP decoding, reported as the first-quartile event.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_FIRST_QUARTILE:
                        {
                        	Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                        	VmapTrackingEvent te = new VmapTrackingEvent();
                            te.readFromParcel(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_FIRST_QUARTILE te.mPid = " + te.getPid() + " te.getPeriodUrlList = " + te.getPeriodUrlList());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_VMAP_TRACKING_EVENT_AD_FIRST_QUARTILE,te.getPid(),0,-1,-1,te.getPeriodUrlList());
                            tracking.sendTrackingEvent(event);
                            obj = te;
                        }
                        break;
                    // Same VMAP decoding, reported as the midpoint event.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_MID_POINT:
                        {
                        	Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                        	VmapTrackingEvent te = new VmapTrackingEvent();
                            te.readFromParcel(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_MID_POINT te.mPid = " + te.getPid() + " te.getPeriodUrlList = " + te.getPeriodUrlList());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_VMAP_TRACKING_EVENT_AD_MID_POINT,te.getPid(),0,-1,-1,te.getPeriodUrlList());
                            tracking.sendTrackingEvent(event);
                            obj = te;
                        }
                        break;
                    // Same VMAP decoding, reported as the third-quartile event.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_THIRD_QUARTILE:
                        {
                        	Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                        	VmapTrackingEvent te = new VmapTrackingEvent();
                            te.readFromParcel(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_THIRD_QUARTILE te.mPid = " + te.getPid() + " te.getPeriodUrlList = " + te.getPeriodUrlList());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_VMAP_TRACKING_EVENT_AD_THIRDQUARTILE,te.getPid(),0,-1,-1,te.getPeriodUrlList());
                            tracking.sendTrackingEvent(event);
                            obj = te;
                        }
                        break;
                    // Same VMAP decoding, reported as the complete event.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_COMPLETE:
                        {   Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                        	VmapTrackingEvent te = new VmapTrackingEvent();
                            te.readFromParcel(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_COMPLETE te.mPid = " + te.getPid() + " te.getPeriodUrlList = " + te.getPeriodUrlList());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_VMAP_TRACKING_EVENT_AD_COMPLETE,te.getPid(),0,-1,-1,te.getPeriodUrlList());
                            tracking.sendTrackingEvent(event);
                            obj = te;
                        }
                        break;
                    // Same VMAP decoding, reported as the creative-view event.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_CREATIVE_VIEW:
                        {
                        	Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                        	VmapTrackingEvent te = new VmapTrackingEvent();
                            te.readFromParcel(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_CREATIVE_VIEW te.mPid = " + te.getPid() + " te.getPeriodUrlList = " + te.getPeriodUrlList());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_VMAP_TRACKING_EVENT_AD_CREATIVE_VIEW,te.getPid(),0,-1,-1,te.getPeriodUrlList());
                            tracking.sendTrackingEvent(event);
                            obj = te;
                        }
                        break;
                    // Same VMAP decoding, reported as the mute event.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_MUTE:
                        {
                        	Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                        	VmapTrackingEvent te = new VmapTrackingEvent();
                            te.readFromParcel(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_MUTE te.mPid = " + te.getPid() + " te.getPeriodUrlList = " + te.getPeriodUrlList());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_VMAP_TRACKING_EVENT_AD_MUTE,te.getPid(),0,-1,-1,te.getPeriodUrlList());
                            tracking.sendTrackingEvent(event);
                            obj = te;
                        }
                        break;
                    // Same VMAP decoding, reported as the unmute event.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_UNMUTE:
                        {
                        	Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                        	VmapTrackingEvent te = new VmapTrackingEvent();
                            te.readFromParcel(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_UNMUTE te.mPid = " + te.getPid() + " te.getPeriodUrlList = " + te.getPeriodUrlList());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_VMAP_TRACKING_EVENT_AD_UNMUTE,te.getPid(),0,-1,-1,te.getPeriodUrlList());
                            tracking.sendTrackingEvent(event);
                            obj = te;
                        }
                        break;
                    // Same VMAP decoding, reported as the VMAP pause event; this path does not
                    // touch pauseState.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_PAUSE:
                        {
                        	Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                        	VmapTrackingEvent te = new VmapTrackingEvent();
                            te.readFromParcel(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_PAUSE te.mPid = " + te.getPid() + " te.getPeriodUrlList = " + te.getPeriodUrlList());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_VMAP_TRACKING_EVENT_AD_PAUSE,te.getPid(),0,-1,-1,te.getPeriodUrlList());
                            tracking.sendTrackingEvent(event);
                            obj = te;
                        }
                        break;
                    // Same VMAP decoding, reported as the VMAP resume event.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_RESUME:
                        {
                    		Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                    		VmapTrackingEvent te = new VmapTrackingEvent();
                            te.readFromParcel(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_RESUME te.mPid = " + te.getPid() + " te.getPeriodUrlList = " + te.getPeriodUrlList());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_VMAP_TRACKING_EVENT_AD_RESUME,te.getPid(),0,-1,-1,te.getPeriodUrlList());
                            tracking.sendTrackingEvent(event);
                            obj = te;
                        }
                        break;
                    // Same VMAP decoding, reported as the full-screen event.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_FULLSCREEN:
                        {
                    		Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                    		VmapTrackingEvent te = new VmapTrackingEvent();
                            te.readFromParcel(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_FULLSCREEN te.mPid = " + te.getPid() + " te.getPeriodUrlList = " + te.getPeriodUrlList());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_VMAP_TRACKING_EVENT_AD_FULL_SCREEN,te.getPid(),0,-1,-1,te.getPeriodUrlList());
                            tracking.sendTrackingEvent(event);
                            obj = te;
                        }
                        break;
                    // Same VMAP decoding, reported as the impression event.
                    case AdVOEngine.VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_IMPRESSION:
                         {
                         	Parcel parcel = (Parcel)obj;
                            parcel.setDataPosition(0);
                         	VmapTrackingEvent te = new VmapTrackingEvent();
                            te.readFromParcel(parcel);
                            parcel.recycle();
                            voLog.v("@@@AdVOEngine", "[TRACKING] VO_ADSMANAGER_EVENT_TRACKING_TRACKINGEVENTS_IMPRESSION te.mPid = " + te.getPid() + " te.getPeriodUrlList = " + te.getPeriodUrlList());
                            TrackingEvent event = new TrackingEvent(VO_OSMP_ADS_TRACKING_EVENT_TYPE.VO_OSMP_VMAP_TRACKING_EVENT_AD_IMPRESSION, te.getPid(), 0, -1, -1, te.getPeriodUrlList());
 	                        tracking.sendTrackingEvent(event);
	                        obj = te;
                         }
                         break;
                    // Open-complete, error and customer-engine codes fall through here and keep
                    // their original payload.
                    default:
                    	break;
                }
                // Written back so the listener receives the decoded object and the updated period
                // ID in place of the raw Parcel.
                msg.arg1 = nPeriodID;
                msg.obj = obj;
            }
            // Once uninit has cleared the handle, events are still tracked above but are no longer
            // delivered to the listener.
            if (nativeHandle == 0) {
                voLog.w("@@@AdVOEngine", "VOOSMPADSManager went away with unhandled events");
            } else {
                // Looked up on every message, so the listener can be replaced or removed at any
                // time.
                if (adsManager.getAdsEventListener() != null)
                {
                    adsManager.getAdsEventListener().onAdsEvent(msg.what, msg.arg1, msg.arg2, msg.obj);      
                }
            }
        }
    }
    
    

    /**
     * Entry points into the library loaded by init. Each wrapper above calls them only with a
     * nonzero handle, that is, after the libraries have loaded.
     */
    public native int nativeInit(Integer adHandle, String videoID, int videoIDLen, int nFlag, String strAdvertisingID, String strWorkingPath, String strLibOperatorName, int nType, String strOnceUXURL);
    public native int nativeOpen(int nativeHandle);
    public native int nativeClose(int nativeHandle);
    public native int nativeUninit(int nativeHandle);
    public native int nativeSetAction(int nativeHandle, int iaction, int iValue);
    public native byte[] nativeSetActionSync(int nativeHandle, int iaction, int iValue);
    public native int nativeSetPlayingTime(int nativeHandle, int iTimeMs);
    public native int nativeGetContentDuration(int nativeHandle);
    public native Object nativeResume(int nativeHandle, int iMode, long milliTimeStamp);
    public native Object nativeSeek(int nativeHandle, int iFlag, long milliTimeStamp);
    public native Object nativeGetParam(int nativeHandle, int nID, Object pValue);
    public native int nativeSetParam(int nativeHandle, int nID, Object pValue);
    public native int nativeSetPlaybackInfo(int nativeHandle, long[] aulInfo, int iInfoSize);
    public native boolean nativeIsSeekable(int nativeHandle, int nTimeMs);
    public native Object nativeGetPlaybackInfo(int nativeHandle);
    public native int nativeSetAdContentInfo(int nativeHandle, String strCaptionURL, String strContentTitle, String strSeriesTitle, String strChannelname);
    public native int nativeGetTimeStamp(int nativeHandle, int iFlag);
}
