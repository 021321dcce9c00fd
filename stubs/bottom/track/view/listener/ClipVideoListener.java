/* Stand-in for the track view library's listener (not served): slider moves, times in milliseconds. */
package bottom.track.view.listener;

public interface ClipVideoListener {
    void cropFirstLeftSliderChange(long sliderLeftTime, long sliderLeft, long sliderRight, long position, long maxDuration);

    void cropFirstRightSliderChange(long sliderRightTime, long sliderLeft, long sliderRight, long position, long maxDuration);

    void cropSecondLeftSliderChange(long sliderLeftTime, long sliderLeft, long sliderRight, long position, long maxDuration);

    void cropSecondRightSliderChange(long sliderRightTime, long sliderLeft, long sliderRight, long position, long maxDuration);

    void splitFirstSliderChange(long sliderLeftTime, long sliderLeft, long sliderRight, long position, long maxDuration);

    void splitSecondSliderChange(long sliderRightTime, long sliderLeft, long sliderRight, long position, long maxDuration);

    void clipLeftSliderChange(long sliderLeftTime, long sliderLeft, long sliderRight, long position, long maxDuration);

    void clipRightSliderChange(long sliderRightTime, long sliderLeft, long sliderRight, long position, long maxDuration);
}
