package com.alnonia.mobiledissector.collector.event;

import java.util.Date;

/**
 * Holds one timed event between EventManager.startEvent and endEvent. startTime must be set before
 * endEvent runs, because the duration is computed from it. extend1 and extend2 are passed through
 * unchanged.
 */
public class EventInfo {
    private String action;
    private String category;
    private Date startTime;
    /**
     * Sent as text: endEvent appends it to an empty string, so 0 becomes "0".
     */
    private int value;
    private String label;
    private String extend1;
    private String extend2;

    /**
     * @return the action
     */
    public String getAction() {
        return action;
    }

    /**
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @return the extend1
     */
    public String getExtend1() {
        return extend1;
    }

    /**
     * @return the extend2
     */
    public String getExtend2() {
		return extend2;
	}

	/**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @return the startTime
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * @return the value
     */
    public int getValue() {
        return value;
    }

    /**
     * @param action the action to set
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * @param category the category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @param extend1 the extend1 to set
     */
    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    /**
     * @param extend2 the extend2 to set
     */
    public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	/**
     * @param label the label to set
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @param startTime the startTime to set
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * @param value the value to set
     */
    public void setValue(int value) {
        this.value = value;
    }
}
