// Kotlin Android Extensions properties for the views of R.layout.live_room_music_player, looked up by id.
package kotlinx.android.synthetic.main.live_room_music_player.view

import com.dorvinia.cylavik.R

/**
 * All sixteen properties extend View and repeat findViewById on every read, so code that reads
 * them often searches the subtree each time unless it keeps the result.
 */
val android.view.View.iv_music_close: android.view.View get() = findViewById(R.id.iv_music_close)
val android.view.View.iv_music_last: android.view.View get() = findViewById(R.id.iv_music_last)
val android.view.View.iv_music_list: android.view.View get() = findViewById(R.id.iv_music_list)
val android.view.View.iv_music_low_volume: android.view.View get() = findViewById(R.id.iv_music_low_volume)
val android.view.View.iv_music_minimize: android.view.View get() = findViewById(R.id.iv_music_minimize)
/**
 * Among the iv_ controls, only iv_music_mode and iv_music_play are typed ImageView, so only these
 * two accept image changes without a cast. The other controls are plain View.
 */
val android.view.View.iv_music_mode: android.widget.ImageView get() = findViewById(R.id.iv_music_mode)
val android.view.View.iv_music_next: android.view.View get() = findViewById(R.id.iv_music_next)
val android.view.View.iv_music_play: android.widget.ImageView get() = findViewById(R.id.iv_music_play)
val android.view.View.iv_music_up_volume: android.view.View get() = findViewById(R.id.iv_music_up_volume)
val android.view.View.layout_music_player: android.view.View get() = findViewById(R.id.layout_music_player)
/**
 * sb_music_progress and sb_voice are separate SeekBars, each with its own progress range. The time
 * TextViews below are separate views, and nothing here keeps them in step with the bar.
 */
val android.view.View.sb_music_progress: android.widget.SeekBar get() = findViewById(R.id.sb_music_progress)
val android.view.View.sb_voice: android.widget.SeekBar get() = findViewById(R.id.sb_voice)
val android.view.View.tv_music_current_time: android.widget.TextView get() = findViewById(R.id.tv_music_current_time)
val android.view.View.tv_music_title: android.widget.TextView get() = findViewById(R.id.tv_music_title)
val android.view.View.tv_music_total_time: android.widget.TextView get() = findViewById(R.id.tv_music_total_time)
val android.view.View.v_music_player_background: android.view.View get() = findViewById(R.id.v_music_player_background)
