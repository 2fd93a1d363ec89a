/*
 * Asks the score fragment to show star tips for the next step; for example, step 2 shows 3.
 */
package com.velvitra.inner.fragments

class CollectionScoreStepContinuation(private val step: Int, private val t: CollectionScoreFragment) {
    
    suspend operator fun invoke() {
        t.updateStarTips(step + 1)
    }
}
