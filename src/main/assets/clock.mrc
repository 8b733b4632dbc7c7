Placeholder: the phone's clock widget for the solar clock without weather belongs here; it is made by others and can't be had here.
