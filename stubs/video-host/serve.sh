#!/usr/bin/env bash
# Stand-in for the app's video host: serves ./videos (<id_exercice>.mp4) over HTTP on 127.0.0.1:${PORT:-8000}.
exec python3 -m http.server "${PORT:-8000}" --bind 127.0.0.1 --directory "$(dirname "$0")/videos"
