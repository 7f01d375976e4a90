/*
 * Video-chat reservation state: two integer flags, start and end times kept as strings, a duration
 * as an int, and the doctor's YunXin id.
 */
package com.lanmeria.capp.ui.qa.model;

public class VideoChatBO {

    private int reservationFlag;
    /**
     * Times stay as raw strings; nothing here parses them or checks that the end comes after the
     * start.
     */
    private String reservationStartTime;
    private String reservationEndTime;
    /**
     * The duration is stored on its own and is not computed here from the start and end times.
     */
    private int reservationDuration;
    private int reachFlag;
    private String doctorYunXinId;

    public int getReservationFlag() {
        return reservationFlag;
    }

    public void setReservationFlag(int reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

    public String getReservationStartTime() {
        return reservationStartTime;
    }

    public void setReservationStartTime(String reservationStartTime) {
        this.reservationStartTime = reservationStartTime;
    }

    public String getReservationEndTime() {
        return reservationEndTime;
    }

    public void setReservationEndTime(String reservationEndTime) {
        this.reservationEndTime = reservationEndTime;
    }

    public int getReservationDuration() {
        return reservationDuration;
    }

    public void setReservationDuration(int reservationDuration) {
        this.reservationDuration = reservationDuration;
    }

    public int getReachFlag() {
        return reachFlag;
    }

    public void setReachFlag(int reachFlag) {
        this.reachFlag = reachFlag;
    }

    public String getDoctorYunXinId() {
        return doctorYunXinId;
    }

    public void setDoctorYunXinId(String doctorYunXinId) {
        this.doctorYunXinId = doctorYunXinId;
    }
}
