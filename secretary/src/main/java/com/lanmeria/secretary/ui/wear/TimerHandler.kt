/*
 * Declares a Handler subclass with no added behaviour, built with the no-argument Handler
 * constructor.
 */
package com.lanmeria.secretary.ui.wear

import android.os.Handler

class TimerHandler : Handler()
