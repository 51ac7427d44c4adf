/*
 * A memory-matching grid where each card shows a mosaic back and hides a face image in its tag.
 * setImage picks count/2 distinct images when the adapter is built, and each bind hands a card one
 * of them, so every image is dealt to at most two cards. A click reveals the face, and once two
 * cards are up a main-thread coroutine compares their tags. A match locks both cards; a mismatch
 * turns both back over. mBusy, mOpenView and mWinView are shared by every holder, and onWin fires
 * when no unmatched card remains.
 */
package com.syrilix.plane.train.columnist.been

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syrilix.plane.train.R
import com.syrilix.plane.train.columnist.bar.clent.Disapproving
import com.syrilix.plane.train.databinding.ItemOpenBinding
import com.syrilix.plane.train.film.company.WarningUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Abbreviation(private val manager: RecyclerView.LayoutManager, private val line: Int, private val count: Int,
private val mOpenInterface: Disapproving
) : RecyclerView.Adapter<Abbreviation.OpenHolder>() {

    /**
     * Maps each chosen image resource to how many cards have been dealt it so far, from 0 up to 2.
     */
    private val mImageRecord: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Stays true while a click is handled or a revealed pair waits to be judged, and any click
     * arriving meanwhile is dropped.
     */
    private var mBusy = false
    /**
     * Holds the cards turned face-up this turn in click order; only the first two are compared.
     */
    private val mOpenView: MutableList<ImageView> = mutableListOf()
    /**
     * Each holder adds its view here once when it is created, so the win check counts created
     * holders rather than item positions.
     */
    private val mWinView: MutableList<ImageView> = mutableListOf()

    init {
        setImage()
    }

    inner class OpenHolder(itemOpenBinding: ItemOpenBinding) : RecyclerView.ViewHolder(itemOpenBinding.root) {
        val img = itemOpenBinding.mOpenItemImg
        init {
            mWinView.add(img)
            img.setOnClickListener {
                if (mBusy){
                    return@setOnClickListener
                }
                mBusy=true
                AnyUtil.e("OpenAdapter OpenHolder img $img , OnClick :${mOpenView.toList()}")
                if (mOpenView.contains(img)){
                    mBusy=false
                    return@setOnClickListener
                }
                mOpenView.add(img)
                // onBindViewHolder stored the face resource here, and the mosaic back is what the
                // card shows until now.
                val tag = img.tag as Int
                img.setImageResource(tag)
                if (mOpenView.size>=2){
                    // The 700 ms wait lets the second card be seen before the pair is judged; this
                    // coroutine runs in GlobalScope, not in any lifecycle scope.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(700)
                        val tag1 = mOpenView[0].tag as Int
                        val tag2 = mOpenView[1].tag as Int
                        if (tag1==tag2){
                            for (image in mOpenView) {
                                image.setOnClickListener(null)
                                mWinView.remove(image)
                            }
                            // When a match removes the last two unmatched views, the list is empty
                            // and the win callback runs.
                            if (mWinView.size<=0){
                                AnyUtil.e("OpenAdapter OpenHolder win ------------------------")
                                mOpenInterface.onWin()
                            }

                        }
                        else {
                            for (image in mOpenView) {
                                image.setImageResource(R.mipmap.double_open_mosaic)
                            }
                        }
                        mOpenView.clear()
                        mBusy=false
                    }
                }else{
                    mBusy=false
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenHolder {
        val binding = ItemOpenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,manager.height/line)
        return OpenHolder(binding)
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onBindViewHolder(holder: OpenHolder, position: Int) {
        val image = getRandomImage()
        holder.img.setImageResource(R.mipmap.double_open_mosaic)
        holder.img.tag = image
    }

    private fun setImage(){
        // Draws from WarningUtil.image and redraws on duplicates until there are count/2 distinct
        // keys, so 16 cards need 8 images.
        while (this.mImageRecord.size<(count/2)){
            val image = WarningUtil.image
            if (this.mImageRecord.containsKey(image))continue
            this.mImageRecord[image]=0
        }
    }

    // Picks an image used fewer than twice; returns 0 once every image is used up
    private fun getRandomImage():Int{
        var image=0
        var repeat=true
        while (repeat){
            val key = mImageRecord.keys.random()
            val count = mImageRecord[key]!!
            if(count<2){
                image=key
                mImageRecord[image]=count+1
                repeat=false
            }else{
                // A key already used twice ends the loop unless another key still has a free slot,
                // in which case another random key is tried.
                repeat=false
                for (entry in mImageRecord) {
                    if (entry.value<2){
                        repeat=true
                    }
                }
            }
        }
        return image
    }

}
