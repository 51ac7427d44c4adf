/*
 * Plays NeverActivity's memory game under Robolectric, through the launch screen, level select,
 * boards of face-down cards and the win screen. Each card's tag holds the image resource it hides.
 * The tests therefore find pairs by grouping cards by tag, and treat a card as open when its
 * drawable equals its tag. A wrong pair stays open at 699 ms and turns back at 700 ms, which is
 * why openPair idles 700 ms. Level buttons are lit and clickable only up to the reached level.
 */
package com.syrilix.plane.train

import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syrilix.plane.train.columnist.bar.clent.MainActivity
import com.syrilix.plane.train.columnist.bar.clent.NeverActivity
import com.syrilix.plane.train.columnist.bar.clent.TionedViewModel
import com.syrilix.plane.train.film.business.DiseasePayment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

class GameTest : AppCase() {
    private lateinit var game: NeverActivity

    @Test
    fun launcherPlayShowsReachedLevelsOnly() {
        launch(MainActivity::class.java)
        game = launchNext() as NeverActivity
        idle()
        assertTrue(shown(R.id.mDoubleLaunchInclude))
        click(R.id.mDoubleIncludePlayBtn)
        assertFalse(shown(R.id.mDoubleLaunchInclude))
        assertTrue(shown(R.id.mLayoutLevelSelect))
        assertLit(1)
    }

    @Test
    fun equalCardsStayOpenOthersTurnBackAndLastPairWins() {
        play(1)
        val cards = cards()
        // Level 1 holds 1 + 3 = 4 pairs, so 8 cards, all face down at first.
        assertEquals(8, cards.size)
        assertTrue(cards.all { res(it) == R.mipmap.double_open_mosaic })
        val pairs = cards.groupBy { it.tag as Int }.values.toList()
        // The first cards of two different pairs, so they cannot match.
        val (a, b) = pairs[0][0] to pairs[1][0]
        a.performClick()
        b.performClick()
        // After 699 ms the mismatched pair still shows its images.
        idle(699)
        assertEquals(listOf(a.tag, b.tag), listOf(res(a), res(b)))
        // One more millisecond, 700 in all, turns both back to the mosaic.
        idle(1)
        assertEquals(listOf(MOSAIC, MOSAIC), listOf(res(a), res(b)))
        openPair(pairs[0])
        // A matched pair stays open and loses its click listeners, so it cannot be turned again.
        assertTrue(pairs[0].all { res(it) == it.tag && !it.hasOnClickListeners() })
        assertFalse(shown(R.id.mLayoutWin))
        pairs.drop(1).forEach(::openPair)
        assertTrue(shown(R.id.mLayoutWin))
    }

    @Test
    fun winShowsScoreUnlocksNextAndMenuRestartNextWork() {
        play(1)
        win()
        // The win screen of level 1; the fourth score image stays hidden.
        assertScore(R.mipmap.ico2, R.mipmap.ico0, R.mipmap.ico0, null)
        click(R.id.mDoubleWinMenuBtn)
        assertTrue(shown(R.id.mLayoutLevelSelect))
        assertFalse(shown(R.id.mLayoutWin) || shown(R.id.mLayoutOpen))
        // Winning level 1 lights level 2 as well.
        assertLit(2)
        open(1)
        win()
        click(R.id.mDoubleWinRestartBtn)
        assertFalse(shown(R.id.mLayoutWin))
        // Restart deals the same level afresh: 8 face-down cards.
        assertEquals(8, cards().count { res(it) == MOSAIC })
        win()
        click(R.id.mDoubleWinNextBtn)
        assertFalse(shown(R.id.mLayoutWin))
        // Next deals level 2: 2 × (2 + 3) = 10 cards.
        assertEquals(10, cards().count { res(it) == MOSAIC })
    }

    @Test
    fun returnStepsBackOneScreen() {
        play(1)
        // Return from the board leads to level select, and from there to the launch screen.
        click(R.id.mDoubleReturn)
        assertTrue(shown(R.id.mLayoutLevelSelect))
        assertFalse(shown(R.id.mLayoutOpen))
        click(R.id.mDoubleReturn)
        assertTrue(shown(R.id.mDoubleLaunchInclude))
        assertFalse(shown(R.id.mLayoutLevelSelect))
    }

    @Test
    fun musicFollowsScreenAndSoundButton() {
        // Every media file reports 2000 ms of length and no preparation delay, so the music can
        // start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // Kept in its own controller so that the test can pause and stop this screen partway
        // through and still destroy it in finally.
        val screen = Robolectric.buildActivity(NeverActivity::class.java).setup()
        try {
            game = screen.get()
            idle()
            val first = bgm()!!
            assertTrue(first.isPlaying)
            assertEquals(R.mipmap.m_double_sound_on, res(view(R.id.mDoubleSoundBtn)))
            click(R.id.mDoubleSoundBtn)
            assertNull(bgm())
            // Sound off releases the player, leaving it in END, and clears mBgm; sound on then
            // builds a new player.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
            assertEquals(R.mipmap.m_double_sound_off, res(view(R.id.mDoubleSoundBtn)))
            click(R.id.mDoubleSoundBtn)
            val second = bgm()!!
            assertTrue(second.isPlaying)
            assertEquals(R.mipmap.m_double_sound_on, res(view(R.id.mDoubleSoundBtn)))
            // Leaving the screen releases the music as well.
            screen.pause().stop()
            idle()
            assertNull(bgm())
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).state)
        } finally {
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun levelSelectOpensOnlyLevelsOneToReached() {
        start()
        val select = view(R.id.mLayoutLevelSelect) as DiseasePayment
        // setViewLevel lights the buttons up to the level it gets.
        select.setViewLevel(3)
        assertLit(3)
        // 0 and 9 lie outside the 8 buttons and leave the three lit ones as they were.
        select.setViewLevel(0)
        select.setViewLevel(9)
        assertLit(3)
        select.setViewLevel(8)
        assertLit(8)
        open(3)
        // Level 3: 2 × (3 + 3) = 12 cards.
        assertEquals(12, cards().size)
    }

    @Test
    fun everyImageIsDealtOnExactlyTwoCards() {
        start()
        // Level 12 has no button, so onLevelSelectClick is called directly. 12 + 3 = 15 pairs
        // equals the count of card images, so the board holds 30 cards and every image is used.
        for ((level, size) in listOf(1 to 8, 12 to 30)) {
            game.onLevelSelectClick(level)
            idle(16)
            val cards = cards()
            assertEquals(size, cards.size)
            val images = cards.groupBy { it.tag as Int }
            assertEquals(size / 2, images.size)
            // Each tag is a guess_ image and appears on exactly two cards, so there are size / 2
            // distinct images.
            assertTrue(images.all { (image, dealt) -> image.isImage() && dealt.size == 2 })
        }
    }

    @Test
    fun winAfterLevel8StillShowsThatLevelsScore() {
        // Leaves the board of level 8 open, with levels 1 to 8 reached.
        reachLevel(8)
        click(R.id.mDoubleReturn)
        assertLit(8)
        open(2)
        win()
        // The score is level 2's rather than level 8's, and the reached level stays at 8.
        assertScore(R.mipmap.ico3, R.mipmap.ico0, R.mipmap.ico0, null)
        assertLit(8)
    }

    @Test
    fun replayingAnEasierLevelKeepsTheReachedOneAfterATurn() {
        reachLevel(3)
        click(R.id.mDoubleReturn)
        open(1)
        win()
        click(R.id.mDoubleWinMenuBtn)
        // Recreating the screen, as a turn of the phone does, keeps level 3 reached even though
        // level 1 was the last one won.
        game = recreate() as NeverActivity
        idle()
        assertLit(3)
    }

    @Test
    fun nextAfterLevel8OpensLevel9() {
        reachLevel(8)
        win()
        // The win of level 8 shows all four score images.
        assertScore(R.mipmap.ico2, R.mipmap.ico0, R.mipmap.ico0, R.mipmap.ico0)
        click(R.id.mDoubleWinNextBtn)
        assertFalse(shown(R.id.mLayoutWin))
        // Level 9 has no button, but Next deals it: 2 × (9 + 3) = 24 cards.
        assertEquals(24, cards().count { res(it) == MOSAIC })
    }

    /**
     * Runs the main looper's tasks that fall due within ms; with 0, only those due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun view(id: Int): View = game.findViewById<View>(id)!!

    private fun click(id: Int) {
        view(id).performClick()
        // Idles 16 ms after each click so that what the click posts has run before the checks.
        idle(16)
    }

    private fun shown(id: Int) = view(id).visibility == View.VISIBLE

    /**
     * The resource id the ImageView's drawable was made from.
     */
    private fun res(view: View) = shadowOf((view as ImageView).drawable).createdFromResId

    private fun Int.isImage() = game.resources.getResourceEntryName(this).startsWith("guess_")

    private fun start() {
        game = launch(NeverActivity::class.java)
        idle()
    }

    /** From the launch screen to the board of level. */
    private fun play(level: Int) {
        start()
        click(R.id.mDoubleIncludePlayBtn)
        open(level)
    }

    /**
     * Only levels 1 to 8 have buttons; LEVELS[level - 1] fails for any other level.
     */
    private fun open(level: Int) = click(LEVELS[level - 1])

    /** Wins the levels before level by Next, which leaves the board of level open. */
    private fun reachLevel(level: Int) {
        play(1)
        repeat(level - 1) {
            win()
            click(R.id.mDoubleWinNextBtn)
        }
    }

    private fun cards(): List<ImageView> {
        val board = view(R.id.mOpenRecycler) as RecyclerView
        // Every card must be laid out as a child, or cards the grid leaves out would be missed.
        assertEquals(board.adapter!!.itemCount, board.childCount)
        return (0 until board.childCount).map { board.getChildAt(it).findViewById<ImageView>(R.id.mOpenItemImg)!! }
    }

    private fun openPair(pair: List<ImageView>) {
        pair.forEach { it.performClick() }
        // 700 ms covers the flip-back delay, whether or not the pair matched.
        idle(700)
    }

    /**
     * Opens every pair in turn, which ends the level.
     */
    private fun win() = cards().groupBy { it.tag as Int }.values.forEach(::openPair)

    private fun assertLit(reached: Int) = LEVELS.forEachIndexed { i, id ->
        val on = i < reached
        assertEquals(if (on) R.mipmap.double_level_on else R.mipmap.double_level_off, res(view(id)))
        // Lit buttons take clicks; dark ones have no listener.
        assertEquals(on, view(id).hasOnClickListeners())
    }

    /** The score images; a null fourth one is hidden. */
    private fun assertScore(vararg icons: Int?) {
        val ids = listOf(R.id.mWinNum1, R.id.mWinNum2, R.id.mWinNum3, R.id.mWinNum4)
        assertEquals(icons.toList(), ids.map { if (shown(it)) res(view(it)) else null })
    }

    /**
     * mBgm is private, so reflection reads it; the music test shows it is null after sound off and
     * after leaving the screen.
     */
    private fun bgm() = TionedViewModel::class.java.getDeclaredField("mBgm")
        .apply { isAccessible = true }.get(game.mViewModel) as MediaPlayer?

    private companion object {
        const val MOSAIC = R.mipmap.double_open_mosaic
        val LEVELS = listOf(
            R.id.mDoubleLevel1, R.id.mDoubleLevel2, R.id.mDoubleLevel3, R.id.mDoubleLevel4,
            R.id.mDoubleLevel5, R.id.mDoubleLevel6, R.id.mDoubleLevel7, R.id.mDoubleLevel8,
        )
    }
}
