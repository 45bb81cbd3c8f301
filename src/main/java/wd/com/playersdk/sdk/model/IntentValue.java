/*
 * Parcelable bundle of playback arguments passed between Android components: a map of bitrate
 * options by key, a video URL, a title, a media type and a player mode. writeToParcel and
 * CREATOR.createFromParcel move these five fields through a Parcel in one fixed order.
 */
package wd.com.playersdk.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class IntentValue implements Parcelable {

    private Map<String, BitRateModel> bitRateModelMap;
    private String videoUrl;
    private String title;

    private int mediaType;
    private int playerMode;

    public void setPlayerMode(int playerMode) {
        this.playerMode = playerMode;
    }

    public int getPlayerMode() {
        return playerMode;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public Map<String, BitRateModel> getBitRateModelMap() {
        return bitRateModelMap;
    }

    public void setBitRateModelMap(Map<String, BitRateModel> bitRateModelMap) {
        this.bitRateModelMap = bitRateModelMap;
    }

    public void setVideoUrl(String url){
        videoUrl=url;
    }

    public String getVideoUrl(){
        return videoUrl;
    }

    public void setTittle(String tittle){title = tittle;}

    public String getTittle(){return title; }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (map, mediaType, videoUrl, playerMode, title) must match the reads in
        // createFromParcel; swapping two writes shifts every later read onto the wrong field.
        dest.writeMap(bitRateModelMap);
        dest.writeInt(mediaType);
        dest.writeString(videoUrl);
        dest.writeInt(playerMode);
        dest.writeString(title);
    }

    public static final Creator<IntentValue> CREATOR = new Creator<IntentValue>() {

        @SuppressWarnings({ "rawtypes", "unchecked" })
        @Override
        public IntentValue createFromParcel(Parcel source) {
            IntentValue info = new IntentValue();
            // Entries are read into a new HashMap, so the restored map is a HashMap whatever Map
            // type was set before writing.
            Map<String, BitRateModel> infoHashMap = new HashMap<String, BitRateModel>();
            // The BitRateModel class loader lets the Serializable map values be resolved when they
            // are read back.
            source.readMap(infoHashMap, BitRateModel.class.getClassLoader());
            info.setBitRateModelMap(infoHashMap);
            info.setMediaType(source.readInt());
            info.setVideoUrl(source.readString());
            info.setPlayerMode(source.readInt());
            info.setTittle(source.readString());
            return info;
        }

        @Override
        public IntentValue[] newArray(int size) {
            return new IntentValue[size];
        }
    };
}
