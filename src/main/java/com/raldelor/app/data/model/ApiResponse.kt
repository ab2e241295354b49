package com.raldelor.app.data.model

import kotlinx.serialization.Serializable

/** The server's reply to a sign-in or registration request: its success flag and message. */
@Serializable
data class ApiResponse(val success: Boolean = false, val message: String? = null)
