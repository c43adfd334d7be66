#!/usr/bin/env python3
"""Plain stand-in for the app's config server and its translation service, for runs on this
machine (tests use their own in-test server).

  POST /kh/main.php  -> the config the server was started with (JSON, as RModel reads it)
  POST /translate    -> form fields text, from, to; hands the text to Apertium and
                        answers {"translated": "..."} with its output, or 400 if it can't.

Usage: python3 stubs/server.py [--port 8080] [--version-code 29] [--clicks 5] [--time 1000]
       [--native-ctr low] [--stop]
"""
import argparse
import json
import subprocess
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

# the app's codes for Apertium's three-letter ones
CODES = {'eng': 'en', 'spa': 'es', 'ita': 'it', 'urd': 'ur', 'hin': 'hi'}


def translate(text, source, target):
    """Apertium's output, through Spanish if it has no direct mode; None if it can't."""
    modes = {}
    for mode in subprocess.run(['apertium', '-l'], capture_output=True, text=True).stdout.split():
        modes[tuple(CODES.get(code, code) for code in mode.split('-'))] = mode
    if (source, target) in modes:
        steps = [modes[(source, target)]]
    elif (source, 'es') in modes and ('es', target) in modes:
        steps = [modes[(source, 'es')], modes[('es', target)]]
    else:
        return None
    for mode in steps:
        text = subprocess.run(['apertium', '-u', mode], input=text, capture_output=True, text=True,
                              check=True).stdout.strip()
    return text


def main():
    parser = argparse.ArgumentParser(description='Config and translation stand-in server')
    parser.add_argument('--port', type=int, default=8080)
    parser.add_argument('--version-code', type=int, default=29)
    parser.add_argument('--clicks', default='5')
    parser.add_argument('--time', default='1000')
    parser.add_argument('--native-ctr', default='low')
    parser.add_argument('--stop', action='store_true')
    args = parser.parse_args()
    config = {'clicks': args.clicks, 'time': args.time, 'native_ctr': args.native_ctr,
              'version_code': args.version_code, 'isStop': args.stop}

    class Handler(BaseHTTPRequestHandler):
        def do_POST(self):
            length = int(self.headers.get('Content-Length') or 0)
            body = self.rfile.read(length).decode('utf-8')
            if self.path == '/kh/main.php':
                self.answer(200, config)
            elif self.path == '/translate':
                form = {k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()}
                translated = translate(form.get('text', ''), form.get('from'), form.get('to'))
                if translated is None:
                    self.answer(400, {'error': 'no Apertium mode'})
                else:
                    self.answer(200, {'translated': translated})
            else:
                self.answer(404, {'error': 'not found'})

        def answer(self, status, payload):
            data = json.dumps(payload).encode('utf-8')
            self.send_response(status)
            self.send_header('Content-Type', 'application/json')
            self.send_header('Content-Length', str(len(data)))
            self.end_headers()
            self.wfile.write(data)

    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('serving on http://127.0.0.1:%d/' % args.port, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
