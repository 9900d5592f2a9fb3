/*
 * Event types that carry the Android Service that raised them. Nested subclasses add playing data,
 * a track id, a count and flag, a progress position or a duration, while the stop and idle events
 * carry only the service. Fields are set in the constructors and read through getters, except
 * ProgressEvent's position, which has its own setter.
 */
package app.player;

import android.app.Service;

import com.dorvinia.audio.player.bean.PlayingData;

public class ServiceEvent {

    /**
     * The originating service is fixed at construction and reached by every subclass through
     * getService.
     */
    private Service service;

    public Service getService() {
        return service;
    }

    public ServiceEvent(Service service) {
        this.service = service;
    }

    /**
     * Adds the playing data, a flag and a count, all fixed at construction.
     */
    public static class PlayStateEvent extends ServiceEvent {
        private PlayingData playingData;
        private boolean flag;
        private int count;

        public PlayStateEvent(Service service, PlayingData playingData, boolean flag, int count) {
            super(service);
            this.playingData = playingData;
            this.flag = flag;
            this.count = count;
        }

        public PlayingData getPlayingData() {
            return playingData;
        }

        public int getCount() {
            return count;
        }

        public boolean isFlag() {
            return flag;
        }
    }

    public static class TrackEvent extends ServiceEvent {
        private String trackId;
        private PlayingData playingData;

        public TrackEvent(Service service, String trackId, PlayingData playingData) {
            super(service);
            this.trackId = trackId;
            this.playingData = playingData;
        }

        public PlayingData getPlayingData() {
            return playingData;
        }

        public String getTrackId() {
            return trackId;
        }
    }


    /**
     * Unlike its other fields, position is not a constructor argument.
     */
    public static class ProgressEvent extends ServiceEvent {
        /**
         * Stays 0 until setPosition is called, so a reader that runs earlier sees 0.
         */
        private long position;
        private String trackId;
        private PlayingData playingData;
        private int count;
        private boolean flag;

        public ProgressEvent(Service service, String trackId, PlayingData playingData, int count, boolean flag) {
            super(service);
            this.trackId = trackId;
            this.playingData = playingData;
            this.count = count;
            this.flag = flag;
        }

        public long getPosition() {
            return position;
        }

        public PlayingData getPlayingData() {
            return playingData;
        }

        public int getCount() {
            return count;
        }

        public String getTrackId() {
            return trackId;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setPosition(long position) {
            this.position = position;
        }
    }


    /**
     * Carries only a duration, which is final and fixed at construction.
     */
    public static class PositionEvent extends ServiceEvent {
        private final long duration;

        public PositionEvent(Service service, long duration) {
            super(service);
            this.duration = duration;
        }

        public long getDuration() {
            return duration;
        }
    }

    /**
     * StopEvent and IdleEvent add no fields; the event type alone tells them apart.
     */
    public static class StopEvent extends ServiceEvent {

        public StopEvent(Service service) {
            super(service);
        }
    }


    public static class IdleEvent extends ServiceEvent {

        public IdleEvent(Service service) {
            super(service);
        }
    }


}
