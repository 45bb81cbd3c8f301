package wd.android.app.ui.fragment.dialog;

/**
 * One tab entry: a display name and a numeric type code such as "1" or "3", set by setupData.
 */
public class CollectNewsLeftTabDialog$CollectRecordTypeDetail
{
    String name;
    
    String type;
    
    final CollectNewsLeftTabDialog dialog;
    
    public CollectNewsLeftTabDialog$CollectRecordTypeDetail(CollectNewsLeftTabDialog dialog)
    {
        this.dialog = dialog;
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getType()
    {
        return type;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public void setType(String type)
    {
        this.type = type;
    }
}
