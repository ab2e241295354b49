package app.json

import org.json.JSONObject

/** A JSON object sent as an event's argument over the socket. */
class JsonPayload : JSONObject()
