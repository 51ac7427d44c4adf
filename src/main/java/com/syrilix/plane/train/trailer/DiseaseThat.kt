/*
 * Four constant states, declared in the order PLAY, LEVEL_SELECT, OPEN, WIN.
 */
package com.syrilix.plane.train.trailer

enum class DiseaseThat {
    PLAY, LEVEL_SELECT, OPEN, WIN
}
