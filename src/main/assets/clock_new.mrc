Placeholder: the phone's clock widget for the solar and lunar clock with weather belongs here; it is made by others and can't be had here.
