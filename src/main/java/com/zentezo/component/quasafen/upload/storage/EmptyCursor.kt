package com.zentezo.component.quasafen.upload.storage

import android.database.MatrixCursor

/** The empty cursor a query answers with when the database is closed. */
class EmptyCursor : MatrixCursor(arrayOf())
