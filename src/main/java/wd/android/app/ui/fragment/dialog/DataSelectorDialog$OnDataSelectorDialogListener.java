package wd.android.app.ui.fragment.dialog;

/**
 * Receives the chosen date as zero-padded strings, e.g. month "03", date "07".
 */
public interface DataSelectorDialog$OnDataSelectorDialogListener
    {
        
        /**
         * @param year 格式yyyy
         * @param month 格式MM
         * @param date 格式dd
         */
        void onClick(String year, String month, String date);
        
    }
