/*
 * Subtitle format settings bound to a ClosedCaptionManager, which is passed to the superclass
 * constructor and also kept in a final field.
 */
package com.telvinex.widget;

import com.telvinex.OSMPSubTitle.voSubTitleManager$voSubTitleFormatSettingImpl;

public class ClosedCaptionManager$CCSettings
  extends voSubTitleManager$voSubTitleFormatSettingImpl
{
  final ClosedCaptionManager manager;

  public ClosedCaptionManager$CCSettings(ClosedCaptionManager param)
  {
    super(param);
    this.manager = param;
  }
}
