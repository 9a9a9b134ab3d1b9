// Stands in for CityPicker's DBManager (com.zaaach.citypicker.db, not served). The app only declares a field of this
// type; its cities come from province.json.
package com.zaaach.citypicker.db

class DBManager
