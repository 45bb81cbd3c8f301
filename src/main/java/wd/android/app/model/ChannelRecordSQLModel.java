/*
 * Stores and reads a channel-watching history by forwarding every call straight to static
 * DBHandler methods, so the class holds no state and any instance behaves the same; its only logic
 * of its own is the log line written before a save.
 */
package wd.android.app.model;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.model.interfaces.IChannelRecordSQLModel;
import wd.android.app.sqlite.DBHandler;
import wd.android.util.util.MyLog;

public class ChannelRecordSQLModel implements IChannelRecordSQLModel {


    @Override
    public boolean cleanChannelHistoryDb() {
        return DBHandler.cleanChannelHistoryDb();
    }


    /**
     * Passes the column ID and the new reader time through unchanged; which rows match is decided
     * inside DBHandler.
     */
    @Override
    public void updatedChannelRecord(String columnID, String newsReaderTime) {
        DBHandler.updatedChannelRecord(columnID, newsReaderTime);
    }

    @Override
    public void deleteChannelRecord(String channelLogo, String channelTime, String columnID,
                                                   String columnImage, String columnListImage, String columnName, String columnVideoUrl, String channelType) {
        DBHandler.deleteChannelRecord(channelLogo,channelTime,columnID,columnImage,columnListImage,columnName,columnVideoUrl,channelType);
    }

    @Override
      public void saveChannelRecord(String channelLogo, String channelTime, String columnID, String columnImage, String columnListImage, String columnName, String columnVideoUrl, String channelType){
          MyLog.i("== saveChannelRecord channelLogo="+channelLogo+"channelTime="+channelTime+"columnID="+columnID+"columnImage="
           +columnImage+"columnListImage="+columnListImage+"columnName="+columnName+"columnVideoUrl="+columnVideoUrl+"channelType="+channelType);
      	DBHandler.saveChannelRecord(channelLogo,channelTime,columnID,columnImage,columnListImage,columnName,columnVideoUrl,channelType);
      }

	/**
	 * Filters by channelType and reads through DBHandler's second list query,
	 * getAllChannelRecord2, rather than another variant.
	 */
	@Override
	public List<WatchTVColumn> getAllChannelRecord(String channelType) {
		return DBHandler.getAllChannelRecord2(channelType);
	}

}
