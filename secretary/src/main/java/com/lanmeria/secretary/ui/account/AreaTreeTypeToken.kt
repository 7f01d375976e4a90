/*
 * Gson type token that keeps the generic List<AreaTreeCell> type at runtime for JSON parsing.
 */
package com.lanmeria.secretary.ui.account

import com.google.gson.reflect.TypeToken
import com.lanmeria.secretary.widget.dialog.AreaTreeCell

class AreaTreeTypeToken : TypeToken<List<AreaTreeCell>>()
